/*
 * The component fills TransactionDetailsFragment's injected fields when this method is called with
 * that fragment.
 */
package com.welrevia.stl.ui.transactiondetails;

/**
 * Hilt's component implements this to inject TransactionDetailsFragment's fields.
 */
public interface TransactionDetailsFragment_GeneratedInjector {
  void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment);
}
