/*
 * Dagger factory that builds a new GlobalPreferencesImpl on each get call. It takes a
 * PrefStoreWrapper and a ResourceConfigUtil from its two providers.
 */
package com.google.apps.dots.android.modules.preferences.impl;

import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper_Factory;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalPreferencesImpl_Factory implements Factory {
  private final Provider prefStoreWrapperProvider;
  private final Provider resourceConfigUtilProvider;

  public GlobalPreferencesImpl_Factory(Provider prefStoreWrapperProvider,
      Provider resourceConfigUtilProvider) {
    this.prefStoreWrapperProvider = prefStoreWrapperProvider;
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
  }

  @Override
  public final Object get() {
    // The first provider must be a PrefStoreWrapper_Factory, because it is cast before use; any
    // other provider type throws ClassCastException here.
    PrefStoreWrapper wrapper = ((PrefStoreWrapper_Factory) prefStoreWrapperProvider).get();
    ResourceConfigUtil util = (ResourceConfigUtil) resourceConfigUtilProvider.get();
    return new GlobalPreferencesImpl(wrapper, util);
  }
}
