/*
 * Hilt base class for CrashReportActivity built on AppCompatActivity. The constructor registers a
 * context-available listener constructed with this activity. The component manager, ViewModel
 * factory and saved-state holder follow a lazy-create, fetch-on-create, clear-on-destroy pattern.
 * Unlike the primary-fragment bases, onCreate is final here, so subclasses cannot override it.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider$Factory;

// Hilt base class for CrashReportActivity.
class Hilt_CrashReportActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * This is volatile for the double-checked locking in componentManager.
   */
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;
  private final Object componentManagerLock = new Object();
  // This is set to true in our Hilt injection.
  public boolean injected = false;

  public Hilt_CrashReportActivity() {
    addOnContextAvailableListener(new Hilt_CrashReportActivityListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The manager is created at most once even under concurrent calls, and later calls return the
    // same instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is built over the superclass default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a Hilt application the holder stays null, which is why onDestroy checks it before
    // clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
