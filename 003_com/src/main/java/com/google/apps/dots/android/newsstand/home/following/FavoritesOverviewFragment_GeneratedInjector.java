/*
 * Declares the single method that injects dependencies into a FavoritesOverviewFragment.
 */
package com.google.apps.dots.android.newsstand.home.following;

public interface FavoritesOverviewFragment_GeneratedInjector {
  void injectFavoritesOverviewFragment(FavoritesOverviewFragment unsafeFragment);
}
