package com.google.apps.dots.android.modules.search;

/** A list of search suggestions that can be refreshed for a new query. */
public interface SearchSuggestList {

  /**
   * Sets the query first, then refreshes the suggestions to match it.
   */
  void setQueryAndRefresh(String query);
}
