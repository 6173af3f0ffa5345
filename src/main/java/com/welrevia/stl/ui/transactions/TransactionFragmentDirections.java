/*
 * Builds the navigation action from the transactions list to the details screen, carrying one
 * TransactionOverviewModel. The model goes into a Bundle as a Serializable under
 * "transactionDetails". TransactionDetailsFragmentArgs.fromBundle reads that same key back, so the
 * two must agree.
 */
package com.welrevia.stl.ui.transactions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel;

import java.util.HashMap;

public class TransactionFragmentDirections {
  private TransactionFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationTransactionToTransactionDetailsFragment actionNavigationTransactionToTransactionDetailsFragment(
      @NonNull TransactionOverviewModel transactionDetails) {
    // This is the only public way to create the action.
    return new ActionNavigationTransactionToTransactionDetailsFragment(transactionDetails);
  }

  public static class ActionNavigationTransactionToTransactionDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationTransactionToTransactionDetailsFragment(
        @NonNull TransactionOverviewModel transactionDetails) {
      // @NonNull is only a hint, so a null from Java is rejected here rather than later, when the
      // details screen reads its argument.
      if (transactionDetails == null) {
        throw new IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionDetails", transactionDetails);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call; the key is always present, because the constructor
      // puts it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionDetails")) {
        __result.putSerializable("transactionDetails", getTransactionDetails());
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Must name an action declared in the navigation graph that leads to the details screen.
      return R.id.action_navigation_transaction_to_transactionDetailsFragment;
    }

    @NonNull
    public TransactionOverviewModel getTransactionDetails() {
      return (TransactionOverviewModel) arguments.get("transactionDetails");
    }
  }
}
