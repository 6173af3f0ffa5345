/*
 * Binds the layout_winning_results layout, whose root is a CardView, to five required children:
 * three TextViews, an ImageView and a RecyclerView. inflate builds the tree from the resource and
 * calls bind. bind resolves the children by id in order and throws a NullPointerException naming
 * the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutWinningResultsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull public final TextView date;
  @NonNull public final TextView game;
  @NonNull public final ImageView logo;
  @NonNull public final TextView time;
  /**
   * The RecyclerView is exposed as-is, and this class sets no adapter or layout manager on it.
   */
  @NonNull public final RecyclerView winningCombination;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private LayoutWinningResultsBinding(@NonNull CardView rootView, @NonNull TextView date, @NonNull TextView game, @NonNull ImageView logo, @NonNull TextView time, @NonNull RecyclerView winningCombination) {
    this.rootView = rootView;
    this.date = date;
    this.game = game;
    this.logo = logo;
    this.time = time;
    this.winningCombination = winningCombination;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinningResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinningResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root rather than parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.layout_winning_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinningResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked alphabetically: date, game, logo, time, winning_combination. With logo and
      // time both absent, the message names logo.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) break missingId;
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) break missingId;
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) break missingId;
      id = R.id.winning_combination;
      RecyclerView winningCombination = ViewBindings.findChildViewById(rootView, id);
      if (winningCombination == null) break missingId;
      return new LayoutWinningResultsBinding((CardView) rootView, date, game, logo, time, winningCombination);
    }
    // Converts the int id to its resource name, so the message identifies the view rather than
    // giving just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
