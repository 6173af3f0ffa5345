/*
 * Gives typed, null-free access to twenty-five child views of the
 * layout_transaction_combination_details layout. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind resolves each child by id in a fixed sequence, stops at
 * the first id it cannot find, and turns that id into its resource name for the exception message.
 * Only when every lookup succeeds does it call the private constructor, which copies the views
 * into public final fields, so a caller gets either a complete binding or an exception, never a
 * partial one.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutTransactionCombinationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven LinearLayout fields (blocked, commission, errors, outOfStock, success, winnings,
   * winningsCredit) sit among the TextViews. Each field's type is the class its lookup in bind is
   * assigned to, so a view whose class in the layout differs fails bind with a ClassCastException.
   */
  @NonNull public final LinearLayout blocked;
  @NonNull public final TextView blockedContent;
  @NonNull public final LinearLayout commission;
  @NonNull public final TextView commissionContent;
  /**
   * entry1 to entry4 are the TextViews with ids entry_1 to entry_4, and entryLayout1 to
   * entryLayout4 are the FrameLayouts with ids entry_layout_1 to entry_layout_4. The numeral in
   * each field name matches the one in its id.
   */
  @NonNull public final TextView entry1;
  @NonNull public final TextView entry2;
  @NonNull public final TextView entry3;
  @NonNull public final TextView entry4;
  @NonNull public final FrameLayout entryLayout1;
  @NonNull public final FrameLayout entryLayout2;
  @NonNull public final FrameLayout entryLayout3;
  @NonNull public final FrameLayout entryLayout4;
  @NonNull public final TextView errorContent;
  @NonNull public final LinearLayout errors;
  @NonNull public final TextView infoContent;
  @NonNull public final LinearLayout outOfStock;
  @NonNull public final TextView outOfStockContent;
  /**
   * resultLost and resultWon are separate TextViews under ids result_lost and result_won. The
   * binding sets neither their text nor their visibility, leaving both as the layout defines them.
   */
  @NonNull public final TextView resultLost;
  @NonNull public final TextView resultWon;
  @NonNull public final LinearLayout success;
  @NonNull public final TextView successContent;
  @NonNull public final TextView winningContent;
  @NonNull public final LinearLayout winnings;
  @NonNull public final LinearLayout winningsCredit;
  @NonNull public final TextView winningsCreditInfo;

  /**
   * Called only from bind, after all twenty-five lookups have returned non-null, so each
   * assignment here stores a view already known to exist.
   */
  private LayoutTransactionCombinationDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blocked, @NonNull TextView blockedContent, @NonNull LinearLayout commission, @NonNull TextView commissionContent, @NonNull TextView entry1, @NonNull TextView entry2, @NonNull TextView entry3, @NonNull TextView entry4, @NonNull FrameLayout entryLayout1, @NonNull FrameLayout entryLayout2, @NonNull FrameLayout entryLayout3, @NonNull FrameLayout entryLayout4, @NonNull TextView errorContent, @NonNull LinearLayout errors, @NonNull TextView infoContent, @NonNull LinearLayout outOfStock, @NonNull TextView outOfStockContent, @NonNull TextView resultLost, @NonNull TextView resultWon, @NonNull LinearLayout success, @NonNull TextView successContent, @NonNull TextView winningContent, @NonNull LinearLayout winnings, @NonNull LinearLayout winningsCredit, @NonNull TextView winningsCreditInfo) {
    this.rootView = rootView;
    this.blocked = blocked;
    this.blockedContent = blockedContent;
    this.commission = commission;
    this.commissionContent = commissionContent;
    this.entry1 = entry1;
    this.entry2 = entry2;
    this.entry3 = entry3;
    this.entry4 = entry4;
    this.entryLayout1 = entryLayout1;
    this.entryLayout2 = entryLayout2;
    this.entryLayout3 = entryLayout3;
    this.entryLayout4 = entryLayout4;
    this.errorContent = errorContent;
    this.errors = errors;
    this.infoContent = infoContent;
    this.outOfStock = outOfStock;
    this.outOfStockContent = outOfStockContent;
    this.resultLost = resultLost;
    this.resultWon = resultWon;
    this.success = success;
    this.successContent = successContent;
    this.winningContent = winningContent;
    this.winnings = winnings;
    this.winningsCredit = winningsCredit;
    this.winningsCreditInfo = winningsCreditInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionCombinationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionCombinationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Adding the root to parent is done separately below.
    View root = inflater.inflate(R.layout.layout_transaction_combination_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent
      // despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionCombinationDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the exception code
    // after it. Falling off the end of the block cannot happen because its last statement returns.
    missingId: {
      id = R.id.blocked;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the declared local type at this
      // assignment.
      LinearLayout blocked = ViewBindings.findChildViewById(rootView, id);
      if (blocked == null) break missingId;
      id = R.id.blocked_content;
      TextView blockedContent = ViewBindings.findChildViewById(rootView, id);
      if (blockedContent == null) break missingId;
      id = R.id.commission;
      LinearLayout commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) break missingId;
      id = R.id.commission_content;
      TextView commissionContent = ViewBindings.findChildViewById(rootView, id);
      if (commissionContent == null) break missingId;
      // The ids are checked in alphabetical order of their names, so when several are missing the
      // exception names the first one alphabetically. For example, with both errors and winnings
      // absent it reports errors.
      id = R.id.entry_1;
      TextView entry1 = ViewBindings.findChildViewById(rootView, id);
      if (entry1 == null) break missingId;
      id = R.id.entry_2;
      TextView entry2 = ViewBindings.findChildViewById(rootView, id);
      if (entry2 == null) break missingId;
      id = R.id.entry_3;
      TextView entry3 = ViewBindings.findChildViewById(rootView, id);
      if (entry3 == null) break missingId;
      id = R.id.entry_4;
      TextView entry4 = ViewBindings.findChildViewById(rootView, id);
      if (entry4 == null) break missingId;
      id = R.id.entry_layout_1;
      FrameLayout entryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout1 == null) break missingId;
      id = R.id.entry_layout_2;
      FrameLayout entryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout2 == null) break missingId;
      id = R.id.entry_layout_3;
      FrameLayout entryLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout3 == null) break missingId;
      id = R.id.entry_layout_4;
      FrameLayout entryLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout4 == null) break missingId;
      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) break missingId;
      id = R.id.errors;
      LinearLayout errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) break missingId;
      id = R.id.info_content;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) break missingId;
      id = R.id.out_of_stock;
      LinearLayout outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) break missingId;
      id = R.id.out_of_stock_content;
      TextView outOfStockContent = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockContent == null) break missingId;
      id = R.id.result_lost;
      TextView resultLost = ViewBindings.findChildViewById(rootView, id);
      if (resultLost == null) break missingId;
      id = R.id.result_won;
      TextView resultWon = ViewBindings.findChildViewById(rootView, id);
      if (resultWon == null) break missingId;
      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) break missingId;
      id = R.id.success_content;
      TextView successContent = ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) break missingId;
      id = R.id.winning_content;
      TextView winningContent = ViewBindings.findChildViewById(rootView, id);
      if (winningContent == null) break missingId;
      id = R.id.winnings;
      LinearLayout winnings = ViewBindings.findChildViewById(rootView, id);
      if (winnings == null) break missingId;
      id = R.id.winnings_credit;
      LinearLayout winningsCredit = ViewBindings.findChildViewById(rootView, id);
      if (winningsCredit == null) break missingId;
      id = R.id.winnings_credit_info;
      TextView winningsCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (winningsCreditInfo == null) break missingId;
      // The root is cast to LinearLayout only after every child lookup succeeds. A wrong root
      // class therefore surfaces as a ClassCastException only once all children are found.
      return new LayoutTransactionCombinationDetailsBinding((LinearLayout) rootView, blocked, blockedContent, commission, commissionContent, entry1, entry2, entry3, entry4, entryLayout1, entryLayout2, entryLayout3, entryLayout4, errorContent, errors, infoContent, outOfStock, outOfStockContent, resultLost, resultWon, success, successContent, winningContent, winnings, winningsCredit, winningsCreditInfo);
    }
    // getResourceName expands the int id into its package:type/entry form. A missing winnings view
    // thus yields a message ending in :id/winnings rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
