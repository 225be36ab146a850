/*
 * Dagger factory that builds a new GaramondTypefaceStoreImpl on every get() call, taking an
 * NSStore and a ClientStreamz from its two providers at that moment rather than at construction.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaramondTypefaceStore_Factory implements Factory {
  private final Provider nsStoreProvider;
  private final Provider clientStreamzProvider;

  @Override
  public Object get() {
    return new GaramondTypefaceStoreImpl((NSStore) nsStoreProvider.get(), (ClientStreamz) clientStreamzProvider.get());
  }

  public GaramondTypefaceStore_Factory(Provider nsStoreProvider,
      Provider clientStreamzProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }
}
