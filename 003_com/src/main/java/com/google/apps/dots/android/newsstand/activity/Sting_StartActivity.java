/*
 * Supplies StartActivity's Hilt component and injects its account menu delegate in onCreate.
 * generatedComponent lazily builds one ActivityComponentManager per activity and hands back its
 * component. onCreate casts that component and this object, assigns gCoreAccountManagerDelegate,
 * and then calls the parent onCreate.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_StartActivity extends FragmentActivity implements GeneratedComponentManager {
  /**
   * Volatile so a thread that sees a non-null manager also sees it fully constructed under
   * double-checked locking.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  public Sting_StartActivity() {}

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two racing threads cannot each create a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // There is no injected flag here, so every onCreate call fetches and reassigns the delegate.
    DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl =
          ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent());
    StartActivity startActivity = ((StartActivity) this);
    startActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
    // Called after the assignment so the delegate is set before the parent's creation code runs.
    super.onCreate(bundle);
  }
}
