package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Builds the intent that goes through the app's start flow (the launcher's start activity), e.g.
 * to relaunch the app or to route back through sign-in and setup.
 */
public final class StartIntentBuilder extends AbstractNavigationIntentBuilder {
  /** The start intent, made once; callers may add extras to it before it is started. */
  public final Intent intent;

  public StartIntentBuilder(Context context) {
    this(context, null);
  }

  /** With no activity, the start activity opens in a task of its own. */
  public StartIntentBuilder(Context context, Activity activity) {
    super(context);
    this.activity = activity;
    intent = makeIntent(ActivityClassName.CURRENTS_START_ACTIVITY.className);
    if (activity == null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
  }

  @Override
  public final Intent build() {
    return intent;
  }
}
