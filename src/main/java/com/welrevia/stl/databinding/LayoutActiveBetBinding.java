/*
 * Binds the layout_active_bet layout, whose root is a CardView holding text views for totals, date
 * and time, a reference number, won and lost result labels, a won amount, and a draw icon. bind
 * looks up the nine children by ID and then builds the holder. The root is exposed twice, as
 * getRoot and as the cardView field, both pointing to one object. If any of the nine children is
 * missing, bind throws a NullPointerException naming that child's resource.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutActiveBetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull public final TextView betsTotal;
  /**
   * Not found by lookup: bind passes the root itself here, so cardView and rootView are always the
   * same CardView instance.
   */
  @NonNull public final CardView cardView;
  @NonNull public final TextView dateTime;
  @NonNull public final ImageView drawIcon;
  @NonNull public final TextView referenceNumberValue;
  @NonNull public final TextView resultLost;
  @NonNull public final TextView resultWon;
  @NonNull public final TextView time;
  @NonNull public final TextView totalAmount;
  @NonNull public final TextView wonAmount;

  private LayoutActiveBetBinding(@NonNull CardView rootView, @NonNull TextView betsTotal, @NonNull CardView cardView, @NonNull TextView dateTime, @NonNull ImageView drawIcon, @NonNull TextView referenceNumberValue, @NonNull TextView resultLost, @NonNull TextView resultWon, @NonNull TextView time, @NonNull TextView totalAmount, @NonNull TextView wonAmount) {
    this.rootView = rootView;
    this.betsTotal = betsTotal;
    this.cardView = cardView;
    this.dateTime = dateTime;
    this.drawIcon = drawIcon;
    this.referenceNumberValue = referenceNumberValue;
    this.resultLost = resultLost;
    this.resultWon = resultWon;
    this.time = time;
    this.totalAmount = totalAmount;
    this.wonAmount = wonAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView root after optionally adding it to parent; an inflate call that passes
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_active_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in field order from bets_total to won_amount, skipping cardView because
      // it is the root. For example, if both time and won_amount are absent, time is reported.
      id = R.id.bets_total;
      TextView betsTotal = ViewBindings.findChildViewById(rootView, id);
      if (betsTotal == null) break missingId;
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) break missingId;
      id = R.id.draw_icon;
      ImageView drawIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawIcon == null) break missingId;
      id = R.id.reference_number_value;
      TextView referenceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberValue == null) break missingId;
      id = R.id.result_lost;
      TextView resultLost = ViewBindings.findChildViewById(rootView, id);
      if (resultLost == null) break missingId;
      id = R.id.result_won;
      TextView resultWon = ViewBindings.findChildViewById(rootView, id);
      if (resultWon == null) break missingId;
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) break missingId;
      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) break missingId;
      id = R.id.won_amount;
      TextView wonAmount = ViewBindings.findChildViewById(rootView, id);
      if (wonAmount == null) break missingId;
      // The single cast result is used for both rootView and cardView; the root must therefore be
      // a CardView, or this line throws ClassCastException before any binding exists.
      return new LayoutActiveBetBinding((CardView) rootView, betsTotal, (CardView) rootView, dateTime, drawIcon, referenceNumberValue, resultLost, resultWon, time, totalAmount, wonAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
