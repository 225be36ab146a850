/*
 * Fragment-retained component that holds a single retained lifecycle, cached by DoubleCheck so
 * each call returns the same object.
 */
package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.FragmentRetainedComponentManager_LifecycleModule_ProvideFragmentRetainedLifecycleFactory$InstanceHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$FragmentRetainedCImpl extends NSApplication_HiltComponents$FragmentRetainedC {

  /**
   * Initialized at declaration, so each component instance gets its own lazily created,
   * thread-safe cached lifecycle.
   */
  final Provider provideFragmentRetainedLifecycleProvider = DoubleCheck.provider(FragmentRetainedComponentManager_LifecycleModule_ProvideFragmentRetainedLifecycleFactory$InstanceHolder.INSTANCE);

  @Override
  public final RetainedLifecycleImpl getFragmentRetainedLifecycle$ar$class_merging() {
    return (RetainedLifecycleImpl) provideFragmentRetainedLifecycleProvider.get();
  }
}
