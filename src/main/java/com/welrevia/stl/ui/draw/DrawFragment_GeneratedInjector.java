/*
 * Hilt casts its component to this interface and calls this method to fill DrawFragment's injected
 * adapter field.
 */
package com.welrevia.stl.ui.draw;

/**
 * Hilt's component implements this to inject DrawFragment's fields.
 */
public interface DrawFragment_GeneratedInjector {
  void injectDrawFragment(DrawFragment drawFragment);
}
