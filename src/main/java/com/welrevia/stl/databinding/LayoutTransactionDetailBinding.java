/*
 * Binds the layout_transaction_detail layout. inflate builds the tree from the resource and calls
 * bind, which finds six required TextViews under the LinearLayout root by id and builds an
 * immutable binding. If any id is not found, it throws a NullPointerException naming the first
 * one. Callers read or set the TextViews through the public final fields, and the binding itself
 * puts no text in them.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView creditAmount;
  @NonNull public final TextView remarks;
  @NonNull public final TextView transactionAmount;
  @NonNull public final TextView transactionDate;
  @NonNull public final TextView transactionTime;
  @NonNull public final TextView transactionTitle;

  /**
   * Private, so a binding exists only via bind and therefore only with all six TextViews present.
   */
  private LayoutTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView creditAmount, @NonNull TextView remarks, @NonNull TextView transactionAmount, @NonNull TextView transactionDate, @NonNull TextView transactionTime, @NonNull TextView transactionTitle) {
    this.rootView = rootView;
    this.creditAmount = creditAmount;
    this.remarks = remarks;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionTime = transactionTime;
    this.transactionTitle = transactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.layout_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the lookup that
    // returned null.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from credit_amount to transaction_title. A
      // layout lacking both remarks and transaction_date reports remarks.
      id = R.id.credit_amount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) break missingId;
      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) break missingId;
      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) break missingId;
      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) break missingId;
      id = R.id.transaction_time;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) break missingId;
      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) break missingId;
      return new LayoutTransactionDetailBinding((LinearLayout) rootView, creditAmount, remarks, transactionAmount, transactionDate, transactionTime, transactionTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, the
    // message ends in :id/transaction_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
