package com.welrevia.stl.ui.receipt;

/**
 * Entry point through which Hilt injects the dependencies of ReceiptFragment.
 */
public interface ReceiptFragment_GeneratedInjector {
  void injectReceiptFragment(ReceiptFragment receiptFragment);
}
