/*
 * Declares one method, injectActivityHistoryFragment, through which an injector supplies an
 * ActivityHistoryFragment instance's dependencies.
 */
package com.google.apps.dots.android.newsstand.social;

/** Injector for {@link com.google.apps.dots.android.newsstand.social.ActivityHistoryFragment}. */
public interface ActivityHistoryFragment_GeneratedInjector {
  void injectActivityHistoryFragment(ActivityHistoryFragment activityHistoryFragment);
}
