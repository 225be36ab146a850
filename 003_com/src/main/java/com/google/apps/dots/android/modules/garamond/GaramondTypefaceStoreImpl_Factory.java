/*
 * Dagger factory that reads an NSStore and a ClientStreamz from its providers and builds a new
 * GaramondTypefaceStoreImpl on each get() call.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GaramondTypefaceStoreImpl_Factory implements Factory {
  private final Provider nsStoreProvider;
  private final Provider clientStreamzProvider;

  public GaramondTypefaceStoreImpl_Factory(Provider paramProvider1, Provider paramProvider2) {
    this.nsStoreProvider = paramProvider1;
    this.clientStreamzProvider = paramProvider2;
  }

  @Override 
  public final Object get() {
    // Providers are read here rather than in the constructor, which defers creating both
    // dependencies until a store is actually built.
    NSStore localNSStore = (NSStore)this.nsStoreProvider.get();
    ClientStreamz localClientStreamz = (ClientStreamz)this.clientStreamzProvider.get();
    return new GaramondTypefaceStoreImpl(localNSStore, localClientStreamz);
  }
}
