/*
 * Dagger factory that builds an ItemJsonSerializer from a provided CacheTrimmer.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemJsonSerializer_Factory implements Factory<ItemJsonSerializer> {
  private final Provider<CacheTrimmer> cacheTrimmerProvider;

  public ItemJsonSerializer_Factory(Provider<CacheTrimmer> cacheTrimmerProvider) {
    this.cacheTrimmerProvider = cacheTrimmerProvider;
  }

  @Override
  public final ItemJsonSerializer get() {
    // Each call creates a new serializer, so each one gets its own cache and its own trimmer
    // registration.
    return new ItemJsonSerializer(cacheTrimmerProvider.get());
  }
}
