/*
 * Fills HeaderEditionActivity's dependencies from the activity's Hilt component before the parent
 * onCreate runs. inject casts this object to the concrete subclass and sets visualElements and
 * clientStreamz from singleton providers, and gCoreAccountManagerDelegate from the activity
 * component. It does this at most once.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_HeaderEditionActivity extends PrimaryFragmentActivity {
  /**
   * Once true, repeated inject calls leave the already-set fields alone.
   */
  private boolean injected = false;

  public Sting_HeaderEditionActivity() {}

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl =
          ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent());
      // Throws ClassCastException if this instance is not a HeaderEditionActivity.
      HeaderEditionActivity headerEditionActivity =
          ((HeaderEditionActivity) this);
      headerEditionActivity.visualElements = activityCImpl.activityRetainedCImpl.singletonCImpl.visualElementsProvider.get();
      headerEditionActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
      headerEditionActivity.clientStreamz = activityCImpl.activityRetainedCImpl.singletonCImpl.clientStreamzProvider.get();
    }
  }
  @Override
  protected void onCreate(Bundle bundle) {
    // Must come before super.onCreate so the injected fields exist during the parent's creation.
    inject();
    super.onCreate(bundle);
  }
}
