package com.google.apps.dots.android.dotslib.provider;

import android.content.SearchRecentSuggestionsProvider;

/** The user's recent searches, offered as suggestions in the search box. */
public class SuggestionProvider extends SearchRecentSuggestionsProvider {
  public static final String AUTHORITY = "com.google.apps.dots.android.dotslib.SuggestionProvider";
  public static final int MODE = DATABASE_MODE_QUERIES;

  public SuggestionProvider() {
    setupSuggestions(AUTHORITY, MODE);
  }
}
