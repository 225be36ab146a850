/*
 * Fills a VideoEditionActivity's visualElements, gCoreAccountManagerDelegate and clientStreamz
 * fields from the activity component, once per instance.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_VideoEditionActivity extends NSActivityImpl {
  private boolean injected = false;

  public Sting_VideoEditionActivity() {
  }

  @Override
  public final void inject() {
      if (!injected) {
        injected = true;
        VideoEditionActivity unsafeCasted = ((VideoEditionActivity) this);
        DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent();
        unsafeCasted.visualElements = activityCImpl.this$1.this$0.visualElementsProvider.get();
        unsafeCasted.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
        unsafeCasted.clientStreamz = activityCImpl.this$1.this$0.clientStreamzProvider.get();
      }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      // Injection comes before super.onCreate, so the fields are set before any superclass
      // creation code can read them; the injected flag turns later inject calls into no-ops.
      inject();
      super.onCreate(savedInstanceState);
  }
}
