/*
 * Declares one method, injectSavedFragment, through which an injector supplies a SavedFragment's
 * dependencies.
 */
package com.google.apps.dots.android.newsstand.saved;

/** Injector for {@link com.google.apps.dots.android.newsstand.saved.SavedFragment}. */
public interface SavedFragment_GeneratedInjector {
  void injectSavedFragment(SavedFragment savedFragment);
}
