/*
 * Activity-retained component: it holds one retained lifecycle object and hands out activity
 * component builders linked to itself and the singleton component. DoubleCheck makes every
 * getActivityRetainedLifecycle call return the same instance.
 */
package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory$InstanceHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends NSApplication_HiltComponents$ActivityRetainedC {

  private final DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  final Provider provideActivityRetainedLifecycleProvider;

  public DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // The factory's shared instance is wrapped so the lifecycle is created once, on the first get,
    // and then reused thread-safely.
    provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory$InstanceHolder.INSTANCE);
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityCBuilder activityComponentBuilder$ar$class_merging() {
    return new DaggerNSApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public final RetainedLifecycleImpl getActivityRetainedLifecycle$ar$class_merging() {
    return (RetainedLifecycleImpl) provideActivityRetainedLifecycleProvider.get();
  }

  @Override
  public final void retainedComponentBuilder$ar$class_merging$c328c093_0$ar$ds() {
  }
}
