/*
 * Fills ActivityHistoryActivity's dependencies from the activity's Hilt component before the
 * parent onCreate runs. inject pulls the component, casts this object to the concrete subclass,
 * and sets its visualElements, gCoreAccountManagerDelegate and clientStreamz fields once.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_ActivityHistoryActivity extends PrimaryFragmentActivity {
  /**
   * Set on the first inject call, so any later call returns without fetching or overwriting the
   * fields.
   */
  private boolean injected = false;

  public Sting_ActivityHistoryActivity() {}

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl =
          ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent());
      // Throws ClassCastException if this instance is not an ActivityHistoryActivity.
      ActivityHistoryActivity activityHistoryActivity =
          ((ActivityHistoryActivity) this);
      activityHistoryActivity.visualElements = activityCImpl.activityRetainedCImpl.singletonCImpl.visualElementsProvider.get();
      activityHistoryActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
      activityHistoryActivity.clientStreamz = activityCImpl.activityRetainedCImpl.singletonCImpl.clientStreamzProvider.get();
    }
  }
  @Override
  protected void onCreate(Bundle bundle) {
    // Injecting before super.onCreate means the fields already hold values while the parent's
    // creation code runs.
    inject();
    super.onCreate(bundle);
  }
}
