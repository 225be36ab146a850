/*
 * Replaces the inherited injection with one that runs at most once per instance, filling the same
 * three NSActivityImpl fields from the activity component. It is triggered from onCreate before
 * the superclass runs.
 */
package com.google.apps.dots.android.modules.app.blocking;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_AppBlockingActivity extends NSActivityImpl {
  private boolean injected = false;

  public Sting_AppBlockingActivity() {
  }

  @Override
  public final void inject() {
    // The flag makes repeated calls, such as one from a superclass and one from onCreate, assign
    // the fields only the first time.
    if (!injected) {
      injected = true;
      Object generatedComponent = generatedComponent();
      // This cast throws if the runtime object is not an AppBlockingActivity.
      NSActivityImpl activity = (AppBlockingActivity) this;
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent;
      activity.visualElements = activityComponent.activityRetainedCImpl.singletonC.visualElementsProvider.get();
      activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
      activity.clientStreamz = activityComponent.activityRetainedCImpl.singletonC.clientStreamzProvider.get();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
