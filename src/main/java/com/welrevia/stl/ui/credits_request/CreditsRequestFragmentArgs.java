/*
 * Reads the request screen's argument back from the Bundle that CreditsFragmentDirections builds,
 * and fails at once if it is absent or null.
 */
package com.welrevia.stl.ui.credits_request;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the credits request dialog: one required, non-null
 * CreditsRequestOperation stored as a Serializable under the key "operation".
 */
public class CreditsRequestFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CreditsRequestFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static CreditsRequestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditsRequestFragmentArgs __result = new CreditsRequestFragmentArgs();
    // Set before getSerializable so the enum's class can be resolved when the bundle is
    // unparcelled.
    bundle.setClassLoader(CreditsRequestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("operation")) {
      // The cast throws if something other than an operation sits under this key.
      CreditsRequestOperation operation = (CreditsRequestOperation) bundle.getSerializable("operation");
      if (operation == null) {
        throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("operation", operation);
    } else {
      // There is no default, so opening the screen without the argument fails here rather than
      // later.
      throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public CreditsRequestOperation getOperation() {
    // Never null: fromBundle is the only way to build this, and it rejects a missing or null
    // value.
    return (CreditsRequestOperation) arguments.get("operation");
  }
}
