/*
 * Fills WebPartActivity's dependencies from the activity's Hilt component before the parent
 * onCreate runs. inject casts this object to the concrete subclass and assigns visualElements,
 * gCoreAccountManagerDelegate and clientStreamz only on its first call. An extra constructor
 * passes null to the superclass.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_WebPartActivity extends PrimaryFragmentActivity {
  /**
   * Keeps inject from assigning the fields more than once per instance.
   */
  private boolean injected = false;

  public Sting_WebPartActivity() {}

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl =
          ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent());
      // Throws ClassCastException if this instance is not a WebPartActivity.
      WebPartActivity webPartActivity =
          ((WebPartActivity) this);
      webPartActivity.visualElements = activityCImpl.activityRetainedCImpl.singletonCImpl.visualElementsProvider.get();
      webPartActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
      webPartActivity.clientStreamz = activityCImpl.activityRetainedCImpl.singletonCImpl.clientStreamzProvider.get();
    }
  }
  @Override
  protected void onCreate(Bundle bundle) {
    // Must run before super.onCreate so the fields are set for the parent's creation code.
    inject();
    super.onCreate(bundle);
  }

  /**
   * The byte array is never read; this constructor calls the superclass constructor with null
   * rather than the no-argument one.
   */
  public Sting_WebPartActivity(byte[] unused) {
    super(null);
  }
}
