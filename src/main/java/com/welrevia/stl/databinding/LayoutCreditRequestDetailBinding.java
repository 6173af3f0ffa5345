/*
 * Binds the layout_credit_request_detail layout: a LinearLayout root with an ImageView icon and
 * five TextViews for status, amount, date, time and title. Both inflate methods produce the
 * hierarchy and call bind. bind checks the six children in order and passes them to the private
 * constructor. The holder keeps the references fixed for its lifetime, and its fields are all
 * non-null because bind rejects any hierarchy lacking one of these IDs.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutCreditRequestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView icon;
  @NonNull public final TextView status;
  @NonNull public final TextView transactionAmount;
  @NonNull public final TextView transactionDate;
  @NonNull public final TextView transactionTime;
  @NonNull public final TextView transactionTitle;

  /**
   * Called only from bind with every argument already checked, so no field here is ever null.
   */
  private LayoutCreditRequestDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView status, @NonNull TextView transactionAmount, @NonNull TextView transactionDate, @NonNull TextView transactionTime, @NonNull TextView transactionTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.status = status;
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
  public static LayoutCreditRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView below is the only place the root joins
    // parent, so it is never added twice.
    View root = inflater.inflate(R.layout.layout_credit_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditRequestDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go icon, status, then the four transaction_ views in amount, date, time, title
      // order. If status and transaction_title are both missing, the message names status.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) break missingId;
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
      return new LayoutCreditRequestDetailBinding((LinearLayout) rootView, icon, status, transactionAmount, transactionDate, transactionTime, transactionTitle);
    }
    // Turns the numeric ID of the first missing view into its resource name so the exception
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
