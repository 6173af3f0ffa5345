/*
 * Builds the navigation action that moves from the transaction details screen to the receipt
 * screen, carrying one non-null receipt string. The static factory creates the action, which holds
 * the receipt in a map. The navigation library then reads getActionId and getArguments to pick the
 * destination and pass the receipt in a Bundle. equals and hashCode compare the receipt and action
 * id.
 */
package com.welrevia.stl.ui.transactiondetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;

import java.util.HashMap;

public class TransactionDetailsFragmentDirections {
  /**
   * Private so callers obtain actions only through the static factory.
   */
  private TransactionDetailsFragmentDirections() {
  }

  public static ActionNavigationTransactionDetailsToReceiptFragment actionNavigationTransactionDetailsToReceiptFragment(
      @NonNull String receipt) {
    return new ActionNavigationTransactionDetailsToReceiptFragment(receipt);
  }

  public static class ActionNavigationTransactionDetailsToReceiptFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, which is why the reads below need unchecked casts; the
     * constructor always puts "receipt", so the key is present from creation on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationTransactionDetailsToReceiptFragment(@NonNull String receipt) {
      // @NonNull is only an annotation, so null is rejected here at runtime instead of surfacing
      // later at the destination.
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationTransactionDetailsToReceiptFragment setReceipt(
        @NonNull String receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
      // Returning this allows chained setter calls.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("receipt")) {
        String receipt = (String) arguments.get("receipt");
        // The key "receipt" must match the argument name the receipt screen reads from its Bundle.
        __result.putString("receipt", receipt);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_transaction_details_to_receiptFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReceipt() {
      return (String) arguments.get("receipt");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTransactionDetailsToReceiptFragment that = (ActionNavigationTransactionDetailsToReceiptFragment) object;
      if (arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
        return false;
      }
      // Null-safe comparison: equal when both receipts are null or both are equal strings.
      if (getReceipt() != null ? !getReceipt().equals(that.getReceipt()) : that.getReceipt() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With receipt hash h and action id a, result becomes 31 + h here, then 961 + 31h + a,
      // wrapping on int overflow.
      result = 31 * result + (getReceipt() != null ? getReceipt().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationTransactionDetailsToReceiptFragment(actionId=" + getActionId() + "){"
          + "receipt=" + getReceipt()
          + "}";
    }
  }
}
