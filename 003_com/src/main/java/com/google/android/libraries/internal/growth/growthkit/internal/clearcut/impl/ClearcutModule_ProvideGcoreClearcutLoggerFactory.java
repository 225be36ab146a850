/*
 * Dagger factory that, on each get call, reads a Context from the injected provider. It returns a
 * new PerAccountProvider wrapping a ClearcutModule lambda bound to that context, and the result
 * passes a non-null check first.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PerAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClearcutModule_ProvideGcoreClearcutLoggerFactory implements Factory {
  private final Provider<Context> contextProvider;

  public ClearcutModule_ProvideGcoreClearcutLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return (PerAccountProvider) Preconditions.checkNotNull(new PerAccountProvider(new ClearcutModule$$Lambda$0(context)), "Cannot return null from a non-@Nullable @Provides method");
  }
}
