/*
 * Dagger factory that creates a new CronetEngine from the application Context on every get(), with
 * HTTP caching turned off.
 */
package com.google.android.libraries.notifications.platform.http.impl.cronet;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class GnpHttpClientModule_ProvideCronetEngineFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public final Object get() {
    Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
    CronetEngine.Builder builder = new CronetEngine.Builder(context);
    // Cache mode 0 is Cronet's disabled mode and the size is 0 bytes, so no response is stored on
    // disk or in memory.
    builder.enableHttpCache(0, 0L);
    CronetEngine build = builder.build();
    build.getClass();
    return build;
  }

  public GnpHttpClientModule_ProvideCronetEngineFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
