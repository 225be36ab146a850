/*
 * Declares one method, injectSavedActivity, through which an injector supplies a SavedActivity's
 * dependencies.
 */
package com.google.apps.dots.android.newsstand.saved;

/** Injector for {@link com.google.apps.dots.android.newsstand.saved.SavedActivity}. */
public interface SavedActivity_GeneratedInjector {
  void injectSavedActivity(SavedActivity activity);
}
