/*
 * The cast in BaseActivity's context listener needs the activity component to implement this
 * method, which injects the activity.
 */
package com.welrevia.stl.common;

/**
 * Hilt's activity component implements this to inject BaseActivity's fields.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
