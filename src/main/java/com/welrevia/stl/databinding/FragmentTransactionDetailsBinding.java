/*
 * Holds typed references to every view of the fragment_transaction_details layout under a
 * RelativeLayout root. The views include a receipt button, a RecyclerView, a FlexboxLayout, an
 * image, a LinearLayout and a set of label and value text views. Either inflate overload creates
 * the tree and hands it to bind. bind resolves each child by ID in a fixed order and stops at the
 * first one that is absent. Instances are only created once all seventeen lookups have succeeded.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welrevia.stl.R;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonReceipt;

  @NonNull
  public final RecyclerView combinations;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final FlexboxLayout details;

  @NonNull
  public final ImageView drawLogo;

  @NonNull
  public final MaterialTextView game;

  @NonNull
  public final MaterialTextView labelDate;

  @NonNull
  public final MaterialTextView labelGame;

  @NonNull
  public final MaterialTextView labelTime;

  @NonNull
  public final MaterialTextView labelTotalBet;

  @NonNull
  public final MaterialTextView labelTotalCombinations;

  @NonNull
  public final MaterialTextView labelTransactionCode;

  @NonNull
  public final LinearLayout layoutReceipt;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView totalBet;

  @NonNull
  public final MaterialTextView totalCombinations;

  @NonNull
  public final MaterialTextView transactionCode;

  /**
   * Private, so the only way to obtain an instance is through bind, after each view has been
   * found.
   */
  private FragmentTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonReceipt, @NonNull RecyclerView combinations,
      @NonNull MaterialTextView date, @NonNull FlexboxLayout details, @NonNull ImageView drawLogo,
      @NonNull MaterialTextView game, @NonNull MaterialTextView labelDate,
      @NonNull MaterialTextView labelGame, @NonNull MaterialTextView labelTime,
      @NonNull MaterialTextView labelTotalBet,
      @NonNull MaterialTextView labelTotalCombinations,
      @NonNull MaterialTextView labelTransactionCode, @NonNull LinearLayout layoutReceipt,
      @NonNull MaterialTextView time, @NonNull MaterialTextView totalBet,
      @NonNull MaterialTextView totalCombinations, @NonNull MaterialTextView transactionCode) {
    this.rootView = rootView;
    this.buttonReceipt = buttonReceipt;
    this.combinations = combinations;
    this.date = date;
    this.details = details;
    this.drawLogo = drawLogo;
    this.game = game;
    this.labelDate = labelDate;
    this.labelGame = labelGame;
    this.labelTime = labelTime;
    this.labelTotalBet = labelTotalBet;
    this.labelTotalCombinations = labelTotalCombinations;
    this.labelTransactionCode = labelTransactionCode;
    this.layoutReceipt = layoutReceipt;
    this.time = time;
    this.totalBet = totalBet;
    this.totalCombinations = totalCombinations;
    this.transactionCode = transactionCode;
  }

  /**
   * Returns the same view that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the layout's root layout parameters are resolved
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps a single code path for both cases. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the ID whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below instead of
    // repeating the throw. Because the checks run in declaration order, only the first missing
    // view is reported. For example, if both date and time are absent, the message names date.
    missingId: {
      id = R.id.button_receipt;
      // findChildViewById searches the descendants of rootView. A view with a matching ID but the
      // wrong type would fail on the assignment cast rather than produce null.
      Button buttonReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceipt == null) {
        break missingId;
      }

      id = R.id.combinations;
      RecyclerView combinations = ViewBindings.findChildViewById(rootView, id);
      if (combinations == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      FlexboxLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.draw_logo;
      ImageView drawLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawLogo == null) {
        break missingId;
      }

      id = R.id.game;
      MaterialTextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.label_date;
      MaterialTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_game;
      MaterialTextView labelGame = ViewBindings.findChildViewById(rootView, id);
      if (labelGame == null) {
        break missingId;
      }

      id = R.id.label_time;
      MaterialTextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_total_bet;
      MaterialTextView labelTotalBet = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalBet == null) {
        break missingId;
      }

      id = R.id.label_total_combinations;
      MaterialTextView labelTotalCombinations = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalCombinations == null) {
        break missingId;
      }

      id = R.id.label_transaction_code;
      MaterialTextView labelTransactionCode = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionCode == null) {
        break missingId;
      }

      id = R.id.layout_receipt;
      LinearLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_bet;
      MaterialTextView totalBet = ViewBindings.findChildViewById(rootView, id);
      if (totalBet == null) {
        break missingId;
      }

      id = R.id.total_combinations;
      MaterialTextView totalCombinations = ViewBindings.findChildViewById(rootView, id);
      if (totalCombinations == null) {
        break missingId;
      }

      id = R.id.transaction_code;
      MaterialTextView transactionCode = ViewBindings.findChildViewById(rootView, id);
      if (transactionCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the declared type of
      // getRoot.
      return new FragmentTransactionDetailsBinding((RelativeLayout) rootView, buttonReceipt,
          combinations, date, details, drawLogo, game, labelDate, labelGame, labelTime,
          labelTotalBet, labelTotalCombinations, labelTransactionCode, layoutReceipt, time,
          totalBet, totalCombinations, transactionCode);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
