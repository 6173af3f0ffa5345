/*
 * Hilt casts its component to this interface and calls this method when it injects
 * DrawImportFragment.
 */
package com.welrevia.stl.ui.draw_import;

/**
 * Hilt's component implements this to inject DrawImportFragment's fields.
 */
public interface DrawImportFragment_GeneratedInjector {
  void injectDrawImportFragment(DrawImportFragment drawImportFragment);
}
