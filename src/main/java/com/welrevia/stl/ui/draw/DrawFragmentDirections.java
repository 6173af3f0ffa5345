/*
 * Builds the two navigation actions that leave the draw screen. The import action carries no
 * arguments. The transaction details action wraps a TransactionOverviewModel, which getArguments
 * stores as Serializable under "transactionDetails". Each action returns the id of its action in
 * the navigation graph for NavController.
 */
package com.welrevia.stl.ui.draw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel;

public class DrawFragmentDirections {
  private DrawFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationDrawToNavigationDrawImport() {
    // ActionOnlyNavDirections gives an empty argument Bundle, so the import screen reads the game
    // from its previous back stack entry instead.
    return new ActionOnlyNavDirections(R.id.action_navigation_draw_to_navigation_draw_import);
  }

  @NonNull
  public static ActionNavigationDrawToNavigationTransactionDetails actionNavigationDrawToNavigationTransactionDetails(
      @NonNull TransactionOverviewModel transactionDetails) {
    return new ActionNavigationDrawToNavigationTransactionDetails(transactionDetails);
  }

  public static class ActionNavigationDrawToNavigationTransactionDetails implements NavDirections {
    private final TransactionOverviewModel transactionDetails;

    private ActionNavigationDrawToNavigationTransactionDetails(
        @NonNull TransactionOverviewModel transactionDetails) {
      // Null from a Java caller is rejected here, so a missing overview fails before navigation
      // starts and not on the details screen.
      if (transactionDetails == null) {
        throw new IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.");
      }
      this.transactionDetails = transactionDetails;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The details screen has to read the model back with this same key, as a Serializable.
      __result.putSerializable("transactionDetails", transactionDetails);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_draw_to_navigation_transaction_details;
    }
  }
}
