/*
 * Dagger factory that supplies the Pinner held by the DiskCacheManager from its provider, instead
 * of creating a Pinner of its own.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;
import com.google.apps.dots.android.newsstand.sync.Pinner;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class MainGNewsModule_GetPinnerFactory implements Factory {
  private final Provider diskCacheManagerProvider;

  @Override
  public final Pinner get() {
    Pinner pinner = ((DiskCacheManager) diskCacheManagerProvider.get()).getPinner();
    // A null result from getPinner throws NullPointerException here, so callers of get never
    // receive null.
    Objects.requireNonNull(pinner);
    return pinner;
  }

  public MainGNewsModule_GetPinnerFactory(Provider<DiskCacheManager> provider) {
    this.diskCacheManagerProvider = provider;
  }
}
