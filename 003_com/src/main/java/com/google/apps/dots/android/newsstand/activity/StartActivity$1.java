package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.home.HomeActivityWrapper;

/**
 * Binds the home screen to its activity (the start activity or the home activity): the keys and
 * extras of the app's activities.
 */
public final class StartActivity$1 implements HomeActivityWrapper {
  @Override
  public final String getRequestedRecreateExtraKey() {
    // The key NSActivityImpl saves its requested-recreate flag under.
    return "requestedRecreateExtraKey";
  }

  @Override
  public final void removeBackstackExtra(Intent intent) {
    NSActivityImpl.removeBackstackExtra$ar$ds(intent);
  }
}
