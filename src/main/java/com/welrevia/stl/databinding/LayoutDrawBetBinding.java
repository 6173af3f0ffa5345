/*
 * Binds the layout_draw_bet layout, the largest hierarchy in this set: a LinearLayout root holding
 * a bet amount field, four numbered entry fields each with its own TextInputLayout, four TextViews
 * (delete, errors, number, random) and two Buttons (time, type). bind resolves all fifteen
 * children in a fixed order and builds the holder only when every one is present. The first
 * missing ID aborts binding with a NullPointerException naming it, so callers can index the
 * entries by number without null checks.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrevia.stl.R;

public final class LayoutDrawBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextInputEditText betAmount;
  @NonNull public final TextView delete;
  /**
   * entry1 through entry4 correspond by suffix to entryLayout1 through entryLayout4; code that
   * walks the fields positionally depends on that pairing matching the _1 to _4 IDs.
   */
  @NonNull public final TextInputEditText entry1;
  @NonNull public final TextInputEditText entry2;
  @NonNull public final TextInputEditText entry3;
  @NonNull public final TextInputEditText entry4;
  @NonNull public final TextInputLayout entryLayout1;
  @NonNull public final TextInputLayout entryLayout2;
  @NonNull public final TextInputLayout entryLayout3;
  @NonNull public final TextInputLayout entryLayout4;
  @NonNull public final TextView errors;
  @NonNull public final TextView number;
  @NonNull public final TextView random;
  /**
   * time and type are Buttons, while delete and random are plain TextViews, so only the former
   * have Button behaviour from the widget type itself.
   */
  @NonNull public final Button time;
  @NonNull public final Button type;

  /**
   * Fifteen positional parameters, eight of them TextInputEditText or TextInputLayout; bind's
   * argument list must stay in exactly this order, because an out-of-order edit would compile and
   * silently cross-wire views.
   */
  private LayoutDrawBetBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText betAmount, @NonNull TextView delete, @NonNull TextInputEditText entry1, @NonNull TextInputEditText entry2, @NonNull TextInputEditText entry3, @NonNull TextInputEditText entry4, @NonNull TextInputLayout entryLayout1, @NonNull TextInputLayout entryLayout2, @NonNull TextInputLayout entryLayout3, @NonNull TextInputLayout entryLayout4, @NonNull TextView errors, @NonNull TextView number, @NonNull TextView random, @NonNull Button time, @NonNull Button type) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.delete = delete;
    this.entry1 = entry1;
    this.entry2 = entry2;
    this.entry3 = entry3;
    this.entry4 = entry4;
    this.entryLayout1 = entryLayout1;
    this.entryLayout2 = entryLayout2;
    this.entryLayout3 = entryLayout3;
    this.entryLayout4 = entryLayout4;
    this.errors = errors;
    this.number = number;
    this.random = random;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads arrive here; the single-argument form supplies a null parent and false, so
    // that path never touches addView.
    View root = inflater.inflate(R.layout.layout_draw_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bet_amount, delete, entry_1 to entry_4, entry_layout_1 to entry_layout_4,
      // errors, number, random, time, type. For example, with entry_3 and errors both absent,
      // entry_3 is reported because it comes earlier.
      id = R.id.bet_amount;
      TextInputEditText betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) break missingId;
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) break missingId;
      id = R.id.entry_1;
      TextInputEditText entry1 = ViewBindings.findChildViewById(rootView, id);
      if (entry1 == null) break missingId;
      id = R.id.entry_2;
      TextInputEditText entry2 = ViewBindings.findChildViewById(rootView, id);
      if (entry2 == null) break missingId;
      id = R.id.entry_3;
      TextInputEditText entry3 = ViewBindings.findChildViewById(rootView, id);
      if (entry3 == null) break missingId;
      id = R.id.entry_4;
      TextInputEditText entry4 = ViewBindings.findChildViewById(rootView, id);
      if (entry4 == null) break missingId;
      id = R.id.entry_layout_1;
      TextInputLayout entryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout1 == null) break missingId;
      id = R.id.entry_layout_2;
      TextInputLayout entryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout2 == null) break missingId;
      id = R.id.entry_layout_3;
      TextInputLayout entryLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout3 == null) break missingId;
      id = R.id.entry_layout_4;
      TextInputLayout entryLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout4 == null) break missingId;
      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) break missingId;
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) break missingId;
      id = R.id.random;
      TextView random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) break missingId;
      id = R.id.time;
      Button time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) break missingId;
      id = R.id.type;
      Button type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) break missingId;
      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException here even when all fifteen children were found.
      return new LayoutDrawBetBinding((LinearLayout) rootView, betAmount, delete, entry1, entry2, entry3, entry4, entryLayout1, entryLayout2, entryLayout3, entryLayout4, errors, number, random, time, type);
    }
    // Reached only after a break, with id still set to the first child that was not found; the
    // full resource name, ending in id/ and the entry name, is then placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
