/*
 * Configures the platform recent-search suggestions provider with an authority read from
 * resources, and keeps that authority for other callers. Concrete subclasses supply the actual
 * provider.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.SearchRecentSuggestionsProvider;

import com.google.android.apps.magazines.R;
import com.google.common.base.Preconditions;

public abstract class SuggestionProvider extends SearchRecentSuggestionsProvider {

  /**
   * Stores only the typed query text, one line per suggestion.
   */
  public static final int MODE = DATABASE_MODE_QUERIES;

  private static String authority;

  @Override
  public boolean onCreate() {
    // Set in onCreate, so authority() throws NullPointerException until a provider instance has
    // been created.
    authority = getContext().getString(R.string.search_suggestion_content_authority);
    // Runs before super.onCreate, which relies on the authority and mode configured here.
    setupSuggestions(authority, MODE);
    return super.onCreate();
  }

  public static String authority() {
    Preconditions.checkNotNull(authority);
    return authority;
  }
}
