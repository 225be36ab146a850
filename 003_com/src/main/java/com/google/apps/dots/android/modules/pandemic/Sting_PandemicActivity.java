/*
 * Fills the activity's dependencies from its generated activity component before the base onCreate
 * runs. inject sets three fields once, and a flag makes later calls do nothing.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_PandemicActivity extends NSActivityImpl  {
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // Fills the activity's dependencies from the activity component.
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityComponent =
          (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent();
      // The cast throws a ClassCastException if this is any subclass other than PandemicActivity.
      NSActivityImpl activity = (PandemicActivity) this;
      activity.visualElements = activityComponent.this$1.this$0.visualElementsProvider.get();
      activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
      activity.clientStreamz = activityComponent.this$1.this$0.clientStreamzProvider.get();
    }
  }
  private boolean injected = false;

  public Sting_PandemicActivity() {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the injected fields are already set when
    // NSActivityImpl.onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
