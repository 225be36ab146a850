/*
 * Dagger factory that builds a new A2ContentIds on each get(), fetching ResourceConfigUtil from
 * its provider at that moment, so nothing is cached here.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for {@link A2ContentIds}.
 */
public final class A2ContentIds_Factory implements Factory {
  private final Provider resourceConfigUtilProvider;

  public A2ContentIds_Factory(Provider resourceConfigUtilProvider) {
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider yields a ResourceConfigUtil; any other type throws
    // ClassCastException.
    ResourceConfigUtil resourceConfigUtil = (ResourceConfigUtil) resourceConfigUtilProvider.get();
    return new A2ContentIds(resourceConfigUtil);
  }
}
