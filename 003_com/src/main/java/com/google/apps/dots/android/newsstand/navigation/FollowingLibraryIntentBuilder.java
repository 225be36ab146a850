package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/** Builds the intent for the following library screen (its fragment starts from its default state). */
public final class FollowingLibraryIntentBuilder extends AbstractNavigationIntentBuilder {

  public FollowingLibraryIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    return makeIntent(ActivityClassName.FOLLOWING_LIBRARY_ACTIVITY.className);
  }
}
