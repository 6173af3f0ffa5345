/*
 * The cast in StlApplication.onCreate needs the singleton component to implement this single
 * method, which injects the application's fields.
 */
package com.welrevia.stl.application;

/**
 * Hilt's singleton component implements this to inject StlApplication's fields.
 */
public interface StlApplication_GeneratedInjector {
  void injectStlApplication(StlApplication stlApplication);
}
