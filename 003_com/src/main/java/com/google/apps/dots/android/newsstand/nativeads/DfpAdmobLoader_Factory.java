/*
 * Dagger factory that builds a new DfpAdmobLoader on each get call, from the CacheTrimmer its
 * provider supplies. The loader registers itself with that trimmer when it is constructed.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpAdmobLoader_Factory implements Factory {
  private final Provider cacheTrimmerProvider;

  public DfpAdmobLoader_Factory(Provider cacheTrimmerProvider) {
    this.cacheTrimmerProvider = cacheTrimmerProvider;
  }

  @Override
  public Object get() {
    return new DfpAdmobLoader((CacheTrimmer) this.cacheTrimmerProvider.get());
  }
}
