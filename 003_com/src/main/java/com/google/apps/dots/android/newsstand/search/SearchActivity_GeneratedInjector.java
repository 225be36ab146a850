/*
 * Declares one method, injectSearchActivity, through which an injector supplies a SearchActivity's
 * dependencies.
 */
package com.google.apps.dots.android.newsstand.search;

/** Injector for {@link com.google.apps.dots.android.newsstand.search.SearchActivity}. */
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity activity);
}
