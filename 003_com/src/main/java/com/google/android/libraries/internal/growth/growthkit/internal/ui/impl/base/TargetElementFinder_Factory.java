package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** Makes a new TargetElementFinder on each get() from what its providers give. */
public final class TargetElementFinder_Factory implements Factory<TargetElementFinder> {
  private final Provider findersProvider;

  public TargetElementFinder_Factory(Provider findersProvider) {
    this.findersProvider = findersProvider;
  }

  @Override
  public TargetElementFinder get() {
    return new TargetElementFinder((Set) findersProvider.get());
  }
}
