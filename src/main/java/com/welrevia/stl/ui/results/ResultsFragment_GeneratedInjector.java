/*
 * The component injects ResultsFragment's fields, such as its adapter, through this method.
 */
package com.welrevia.stl.ui.results;

/**
 * Hilt's component implements this to inject ResultsFragment's fields.
 */
public interface ResultsFragment_GeneratedInjector {
  void injectResultsFragment(ResultsFragment resultsFragment);
}
