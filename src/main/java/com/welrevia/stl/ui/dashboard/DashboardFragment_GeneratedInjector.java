/*
 * The fragment's injection casts the Hilt component to this interface and calls its single method.
 */
package com.welrevia.stl.ui.dashboard;

/**
 * Hilt's component implements this to inject DashboardFragment's fields.
 */
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
