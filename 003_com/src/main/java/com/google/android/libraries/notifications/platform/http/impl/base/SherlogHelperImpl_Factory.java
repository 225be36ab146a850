/*
 * Dagger factory that builds a new SherlogHelperImpl from the application Context on every get()
 * call.
 */
package com.google.android.libraries.notifications.platform.http.impl.base;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SherlogHelperImpl_Factory implements Factory {
  private final Provider contextProvider;

  @Override
  public final SherlogHelperImpl get() {
    // The cast requires the provider to be the application-context factory; any other provider
    // type throws ClassCastException here.
    Context instance = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
    return new SherlogHelperImpl(instance);
  }

  public SherlogHelperImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
