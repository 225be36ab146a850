/*
 * Dagger factory that builds a new ChimeNotificationCustomizer on each get() call, with Resources
 * taken from its single provider.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.res.Resources;

import com.google.apps.dots.android.newsstand.MainGNewsModule_GetResourcesFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeNotificationCustomizer_Factory implements Factory {
  private final Provider resourcesProvider;

  public ChimeNotificationCustomizer_Factory(Provider provider) {
    this.resourcesProvider = provider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to be MainGNewsModule_GetResourcesFactory; any other Provider
    // type fails here with ClassCastException.
    Resources resources = ((MainGNewsModule_GetResourcesFactory) this.resourcesProvider).get();
    return new ChimeNotificationCustomizer(resources);
  }
}
