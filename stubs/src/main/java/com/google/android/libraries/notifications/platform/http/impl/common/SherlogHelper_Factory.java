package com.google.android.libraries.notifications.platform.http.impl.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the Sherlog helper (stand-in library: see SherlogHelper); the context is kept, not asked. */
public final class SherlogHelper_Factory implements Factory<SherlogHelper> {
  private final Provider contextProvider;

  public SherlogHelper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SherlogHelper get() {
    return new SherlogHelper();
  }
}
