/*
 * Builds the intent that opens FavoritesDetailActivity for a single filtered favorites group. The
 * constructor rejects a null group. build wraps the group in a fragment state and stores that
 * state as one extra under a fixed key.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.FavoritesDetailActivity;
import com.google.apps.dots.android.newsstand.home.following.FavoritesDetailFragmentState;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;

public final class FavoritesDetailIntentBuilder extends AbstractNavigationIntentBuilder {
  private final FavoritesFilteredGroup favoritesGroup;

  public FavoritesDetailIntentBuilder(Activity activity, FavoritesFilteredGroup favoritesGroup) {
    super(activity);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(favoritesGroup);
    this.favoritesGroup = favoritesGroup;
    // The activity is also stored in this class's own field besides being handed to the
    // superclass.
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(FavoritesDetailActivity.class);
    FavoritesDetailFragmentState state = new FavoritesDetailFragmentState(favoritesGroup);
    // The state travels as one extra, so whatever reads it must use exactly this key string.
    intent.putExtra("FavoritesDetailFragment_state", state);
    return intent;
  }
}
