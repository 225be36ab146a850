/*
 * Dagger factory that builds a Cronet ExperimentalCronetEngine from the application context with
 * the builder's default settings. Each get() resolves the context again and builds a new engine,
 * with no caching.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chromium.net.ExperimentalCronetEngine;

public final class DaggerCronetEngineModule_ProvideCronetEngineFactory implements Factory<ExperimentalCronetEngine> {
  private final Provider<Context> applicationContextProvider;

  public DaggerCronetEngineModule_ProvideCronetEngineFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ExperimentalCronetEngine get() {
    // The cast requires the injected provider to be
    // ApplicationContextModule_ProvideContextFactory; any other Provider fails with
    // ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) applicationContextProvider).get();
    return new ExperimentalCronetEngine.Builder(context).build();
  }
}
