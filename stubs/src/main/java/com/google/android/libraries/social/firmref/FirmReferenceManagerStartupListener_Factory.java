package com.google.android.libraries.social.firmref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the firm-reference manager's startup listener (stand-in library: see the listener). */
public final class FirmReferenceManagerStartupListener_Factory implements Factory<FirmReferenceManagerStartupListener> {
  private final Provider contextProvider;

  public FirmReferenceManagerStartupListener_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirmReferenceManagerStartupListener get() {
    return new FirmReferenceManagerStartupListener((Context) contextProvider.get());
  }
}
