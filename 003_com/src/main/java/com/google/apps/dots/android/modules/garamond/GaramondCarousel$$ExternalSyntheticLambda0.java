/*
 * Opens the home screen on the native store tab when a view is clicked. The captured factory
 * builds a HomeIntentBuilder for the activity passed to onClickSafely, the tab is set on it, and
 * then the intent is started.
 */
package com.google.apps.dots.android.modules.garamond;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;

public final class GaramondCarousel$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  /**
   * Captured once when the lambda is created; each click builds a fresh HomeIntentBuilder from it.
   */
  public final HomeIntentBuilderBridge$Factory f$0;

  public GaramondCarousel$$ExternalSyntheticLambda0(HomeIntentBuilderBridge$Factory factory) {
    this.f$0 = factory;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    HomeIntentBuilder builder = this.f$0.create$ar$class_merging(activity);
    // Assigned before start(true) so that the launch carries the store tab.
    builder.homeTab = HomeTab.NATIVE_STORE_TAB;
    builder.start(true);
  }
}
