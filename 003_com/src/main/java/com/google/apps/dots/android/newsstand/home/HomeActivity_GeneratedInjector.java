/*
 * Declares the single method that injects dependencies into a HomeActivity.
 */
package com.google.apps.dots.android.newsstand.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
