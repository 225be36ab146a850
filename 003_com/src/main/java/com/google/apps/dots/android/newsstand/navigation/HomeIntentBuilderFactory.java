/*
 * Makes a HomeIntentBuilder for a context, using the Activity constructor when the context is an
 * Activity and the plain Context constructor otherwise.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;

public final class HomeIntentBuilderFactory implements HomeIntentBuilderBridge$Factory {
  @Override
  public final HomeIntentBuilder create$ar$class_merging(Context context) {
    if (context instanceof Activity) {
      return new HomeIntentBuilder((Activity) context);
    }
    return new HomeIntentBuilder(context);
  }
}
