/*
 * Reads the details screen's argument back out of a Bundle; fromBundle is the only way to build an
 * instance.
 */
package com.welrevia.stl.ui.transactiondetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel;

import java.util.HashMap;

/**
 * Navigation arguments for the transaction details screen: one required, non-null Serializable
 * TransactionOverviewModel stored under the key "transactionDetails".
 */
public class TransactionDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle.
   */
  private TransactionDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransactionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransactionDetailsFragmentArgs __result = new TransactionDetailsFragmentArgs();
    // Setting the class loader lets the Bundle resolve TransactionOverviewModel when it
    // deserializes the value.
    bundle.setClassLoader(TransactionDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so every instance holds
    // a non-null model.
    if (bundle.containsKey("transactionDetails")) {
      TransactionOverviewModel transactionDetails =
          (TransactionOverviewModel) bundle.getSerializable("transactionDetails");
      if (transactionDetails == null) {
        throw new IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionDetails", transactionDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public TransactionOverviewModel getTransactionDetails() {
    // Returns the model stored by fromBundle; the cast cannot fail, since only that method fills
    // the map.
    return (TransactionOverviewModel) arguments.get("transactionDetails");
  }
}
