/*
 * Builds the credits screen's two navigation actions: to the request screen, carrying a required
 * CreditsRequestOperation, and to the request list, carrying nothing. The argument sits in a map
 * until getArguments copies it into a Bundle as a Serializable under "operation", the key
 * CreditsRequestFragmentArgs reads back.
 */
package com.welrevia.stl.ui.credits;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;
import com.welrevia.stl.ui.credits_request.CreditsRequestOperation;

import java.util.HashMap;

public class CreditsFragmentDirections {
  private CreditsFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationCreditsToCreditsRequestFragment actionNavigationCreditsToCreditsRequestFragment(
      @NonNull CreditsRequestOperation operation) {
    return new ActionNavigationCreditsToCreditsRequestFragment(operation);
  }

  @NonNull
  public static NavDirections actionNavigationCreditsToCreditsRequestsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_credits_to_creditsRequestsFragment);
  }

  public static class ActionNavigationCreditsToCreditsRequestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationCreditsToCreditsRequestFragment(@NonNull CreditsRequestOperation operation) {
      // A Java caller can still pass null despite @NonNull; this fails before navigating without
      // an operation.
      if (operation == null) {
        throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operation", operation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, because the only constructor puts the key.
      if (arguments.containsKey("operation")) {
        CreditsRequestOperation operation = (CreditsRequestOperation) arguments.get("operation");
        // Stored as a Serializable, which works because Kotlin enums are Serializable.
        __result.putSerializable("operation", operation);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_credits_to_creditsRequestFragment;
    }
  }
}
