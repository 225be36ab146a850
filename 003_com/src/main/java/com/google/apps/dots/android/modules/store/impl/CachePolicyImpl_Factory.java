/*
 * Dagger factory that builds a new CachePolicyImpl on each get call, taking the preferences and
 * client time utility from their providers at that moment.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CachePolicyImpl_Factory implements Factory<CachePolicyImpl> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<ClientTimeUtil> clientTimeUtilProvider;

  public CachePolicyImpl_Factory(
      Provider<Preferences> prefsProvider, Provider<ClientTimeUtil> clientTimeUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.clientTimeUtilProvider = clientTimeUtilProvider;
  }

  @Override
  public CachePolicyImpl get() {
    // No instance is kept; every call constructs a separate policy.
    return new CachePolicyImpl(prefsProvider.get(), clientTimeUtilProvider.get());
  }
}
