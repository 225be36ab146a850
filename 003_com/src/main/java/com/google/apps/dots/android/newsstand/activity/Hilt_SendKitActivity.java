/*
 * Defines the base class for the send kit activity, which connects the activity to Dagger Hilt.
 * The constructor passes true to the superclass and registers a context-available listener built
 * from this instance. The component manager is created lazily and then shared by every later
 * generatedComponent call. The default ViewModel factory is wrapped so ViewModels can come from
 * that component.
 */
package com.google.apps.dots.android.newsstand.activity;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider$Factory;

abstract class Hilt_SendKitActivity extends NSActivityImpl implements GeneratedComponentManager {
/**
 * Volatile makes a manager built under the lock visible to other threads without the lock.
 */
private volatile ActivityComponentManager componentManager;

private final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SendKitActivity() {
    super(
        true
        );
    addOnContextAvailableListener(new Hilt_SendKitActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's own default factory in as the delegate, so the returned factory
    // builds on it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
