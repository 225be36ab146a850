/*
 * Gives an activity a lazily built dependency component and fills three of its fields from that
 * component before creation continues. generatedComponent makes one ActivityComponentManager on
 * first use and returns its component. inject casts that component and copies the visual elements,
 * account menu delegate and stream client into the NSActivityImpl fields. The view model factory
 * is also obtained through this component.
 */
package com.google.apps.dots.android.modules.activity.impl;

import android.arch.lifecycle.ViewModelProvider$Factory;
import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Sting_NSActivityImpl extends NSActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in generatedComponent sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  public Sting_NSActivityImpl() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the recheck under
    // the lock ensures that two racing threads still create only one manager.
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
    DefaultViewModelFactories$InternalFactoryFactory hiltInternalFactoryFactory =
        EntryPoints.get(this,
            DefaultViewModelFactories$ActivityEntryPoint.class).getHiltInternalFactoryFactory();
    // The intent's extras become the default arguments for view models; a null intent yields null
    // extras rather than an exception.
    return hiltInternalFactoryFactory.getHiltViewModelFactory(this, (getIntent() != null)
        ? getIntent().getExtras() : null, hiltInternalFactoryFactory.defaultActivityFactory);
  }

  public void inject() {
    Object generatedComponent = generatedComponent();
    NSActivityImpl activity = (NSActivityImpl) this;
    // The cast succeeds only if the component really is this activity component class; otherwise a
    // ClassCastException is thrown.
    DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent;
    activity.visualElements = activityComponent.activityRetainedCImpl.singletonC.visualElementsProvider.get();
    activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
    activity.clientStreamz = activityComponent.activityRetainedCImpl.singletonC.clientStreamzProvider.get();
  }

  @Override
  protected void onCreate(Bundle activity_savedinstancestate) {
    // Injection must come before super.onCreate so that the fields are already set when the base
    // class's creation code runs.
    inject();
    super.onCreate(activity_savedinstancestate);
  }
}
