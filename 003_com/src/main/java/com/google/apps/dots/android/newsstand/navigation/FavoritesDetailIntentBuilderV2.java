/*
 * Builds the intent that opens FavoritesDetailActivityV2, carrying the caller's favorites group
 * wrapped in a FavoritesDetailFragmentStateV2 extra, so favoritesGroup must be set before build is
 * called.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;
import com.google.apps.dots.android.newsstand.home.library.favorites.FavoritesDetailActivityV2;
import com.google.apps.dots.android.newsstand.home.library.favorites.FavoritesDetailFragmentStateV2;

/** {@link AbstractNavigationIntentBuilder} that builds and launches the {@link FavoritesDetailActivityV2}. */
public final class FavoritesDetailIntentBuilderV2 extends AbstractNavigationIntentBuilder {
  /**
   * Read only inside build, so later changes affect only intents built afterwards; null is passed
   * into the state unchanged.
   */
  public FavoritesFilteredGroup favoritesGroup;

  public FavoritesDetailIntentBuilderV2(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(FavoritesDetailActivityV2.class);
    // A new state object is made on every build call and stored under this fixed key.
    intent.putExtra("FavoritesDetailFragmentV2_state",
        new FavoritesDetailFragmentStateV2(favoritesGroup));
    return intent;
  }
}
