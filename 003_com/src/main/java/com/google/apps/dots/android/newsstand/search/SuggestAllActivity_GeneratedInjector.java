/*
 * Declares one method, injectSuggestAllActivity, through which an injector supplies a
 * SuggestAllActivity's dependencies.
 */
package com.google.apps.dots.android.newsstand.search;

/** Injector for {@link com.google.apps.dots.android.newsstand.search.SuggestAllActivity}. */
public interface SuggestAllActivity_GeneratedInjector {
  void injectSuggestAllActivity(SuggestAllActivity activity);
}
