/*
 * Suggestion provider for the magazines app, inheriting all behavior from SuggestionProvider
 * unchanged.
 */
package com.google.apps.dots.android.magazines.provider;

import com.google.apps.dots.android.dotslib.provider.SuggestionProvider;

public class MagazinesSuggestionProvider extends SuggestionProvider {
}
