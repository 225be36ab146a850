/*
 * Builds a GnpAuthManagerImpl from the context, clock and coroutine scope providers on each get().
 * Every call therefore gives a new manager with its own empty token cache and its own pending
 * refreshes.
 */
package com.google.android.libraries.notifications.platform.internal.gms.auth.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Makes a new GnpAuthManagerImpl on each get(). */
public final class GnpAuthManagerImpl_Factory implements Factory<GnpAuthManagerImpl> {
  private final Provider contextProvider;
  private final Provider clockProvider;
  private final Provider blockingScopeProvider;

  public GnpAuthManagerImpl_Factory(Provider contextProvider, Provider clockProvider, Provider blockingScopeProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.blockingScopeProvider = blockingScopeProvider;
  }

  @Override
  public GnpAuthManagerImpl get() {
    // The raw provider values are cast in the order the manager's constructor takes them.
    return new GnpAuthManagerImpl((Context) contextProvider.get(), (SystemClockImpl) clockProvider.get(), (CoroutineScope) blockingScopeProvider.get());
  }
}
