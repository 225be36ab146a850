package com.google.android.libraries.notifications.internal.media.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeImageProcessorImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class ChimeImageProcessorImpl_Factory implements Factory<ChimeImageProcessorImpl> {
  private final Provider provideContextProvider;

  public ChimeImageProcessorImpl_Factory(Provider provideContextProvider) {
    this.provideContextProvider = provideContextProvider;
  }

  @Override
  public ChimeImageProcessorImpl get() {
    return new ChimeImageProcessorImpl();
  }
}
