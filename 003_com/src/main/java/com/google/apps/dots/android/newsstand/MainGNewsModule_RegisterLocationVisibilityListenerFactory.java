package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Contributes the location visibility listener to the app's set of visibility listeners (a
 * collection binding: the set's elements are merged into AppVisibilityUtil's listeners).
 */
public final class MainGNewsModule_RegisterLocationVisibilityListenerFactory implements Factory {
  private final Provider locationHelperProvider;

  public MainGNewsModule_RegisterLocationVisibilityListenerFactory(Provider<LocationHelper> provider) {
    this.locationHelperProvider = provider;
  }

  @Override
  public final ImmutableSet get() {
    return ImmutableSet.of(new MainGNewsModule$2((LocationHelper) locationHelperProvider.get()));
  }
}
