/*
 * Declares one method, injectSearchFragment, through which an injector supplies a given
 * SearchFragment's dependencies.
 */
package com.google.apps.dots.android.newsstand.search;

/** Injector for {@link com.google.apps.dots.android.newsstand.search.SearchFragment}. */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
