/*
 * Gives the account screen its one navigation action, to the transactions screen, which passes no
 * arguments.
 */
package com.welrevia.stl.ui.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;

public class AccountFragmentDirections {
  /**
   * Only static factories; never instantiated.
   */
  private AccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationAccountToNavigationTransaction() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_transaction);
  }
}
