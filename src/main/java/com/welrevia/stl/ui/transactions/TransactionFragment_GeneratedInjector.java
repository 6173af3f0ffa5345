/*
 * The component sets TransactionFragment's injected fields when this method receives that
 * fragment.
 */
package com.welrevia.stl.ui.transactions;

/**
 * Hilt's component implements this to inject TransactionFragment's fields.
 */
public interface TransactionFragment_GeneratedInjector {
  void injectTransactionFragment(TransactionFragment transactionFragment);
}
