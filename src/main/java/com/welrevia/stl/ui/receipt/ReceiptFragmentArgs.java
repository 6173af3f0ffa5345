/*
 * Carries the single required navigation argument "receipt", a non-null String, to the receipt
 * screen. It can be read from a Bundle or a SavedStateHandle and written back to either form. Each
 * path that creates an instance either stores a non-null receipt or throws
 * IllegalArgumentException. The nested Builder offers the same check for construction in code, and
 * equality and hashing depend only on the receipt value.
 */
package com.welrevia.stl.ui.receipt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReceiptFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ReceiptFragmentArgs() {
  }

  private ReceiptFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReceiptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReceiptFragmentArgs __result = new ReceiptFragmentArgs();
    // Sets the class loader before reading so that any parcelled values in the bundle can be
    // restored.
    bundle.setClassLoader(ReceiptFragmentArgs.class.getClassLoader());
    // A missing key and a key explicitly mapped to null are both rejected, with different
    // messages, because the argument has no default value.
    if (bundle.containsKey("receipt")) {
      String receipt;
      receipt = bundle.getString("receipt");
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receipt", receipt);
    } else {
      throw new IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReceiptFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ReceiptFragmentArgs __result = new ReceiptFragmentArgs();
    // Mirrors fromBundle with the same two failure cases, reading from the saved state instead of
    // a Bundle.
    if (savedStateHandle.contains("receipt")) {
      String receipt;
      receipt = savedStateHandle.get("receipt");
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receipt", receipt);
    } else {
      throw new IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReceipt() {
    return (String) arguments.get("receipt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each instance created by this class contains the key, so the resulting Bundle always carries
    // "receipt".
    if (arguments.containsKey("receipt")) {
      String receipt = (String) arguments.get("receipt");
      __result.putString("receipt", receipt);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("receipt")) {
      String receipt = (String) arguments.get("receipt");
      __result.set("receipt", receipt);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReceiptFragmentArgs that = (ReceiptFragmentArgs)object;
    // Compares key presence first, then the values, so two instances are equal exactly when they
    // hold equal receipt strings.
    if (arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
      return false;
    }
    if (getReceipt() != null ? !getReceipt().equals(that.getReceipt()) : that.getReceipt() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the receipt hash. For example, a receipt of "A" (hash 65) gives 31
    // * 1 + 65 = 96.
    result = 31 * result + (getReceipt() != null ? getReceipt().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ReceiptFragmentArgs{"
        + "receipt=" + getReceipt()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setReceipt calls on the builder leave the original args
     * unchanged.
     */
    public Builder(@NonNull ReceiptFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
    }

    @NonNull
    public ReceiptFragmentArgs build() {
      // The private constructor copies the builder's map, so further builder changes do not reach
      // an already built instance.
      ReceiptFragmentArgs result = new ReceiptFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setReceipt(@NonNull String receipt) {
      if (receipt == null) {
        throw new IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receipt", receipt);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReceipt() {
      return (String) arguments.get("receipt");
    }
  }
}
