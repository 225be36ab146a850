/*
 * Dagger factory that asks LocationServices for a fused location client on every get(), using the
 * Context its provider yields; no client is cached here.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_ProvideLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final Provider contextProvider;

  public MainGNewsModule_ProvideLocationProviderClientFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FusedLocationProviderClient get() {
    // The provider must yield a Context, or this cast throws.
    return LocationServices.getFusedLocationProviderClient((Context) contextProvider.get());
  }
}
