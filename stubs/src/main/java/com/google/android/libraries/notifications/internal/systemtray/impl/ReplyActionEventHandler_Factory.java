package com.google.android.libraries.notifications.internal.systemtray.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ReplyActionEventHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class ReplyActionEventHandler_Factory implements Factory<ReplyActionEventHandler> {
  private final Provider systemTrayManagerImplProvider;
  private final Provider callbackSelectorImplProvider2Provider;
  private final Provider eventClearcutLoggerProvider;

  public ReplyActionEventHandler_Factory(Provider systemTrayManagerImplProvider, Provider callbackSelectorImplProvider2Provider, Provider eventClearcutLoggerProvider) {
    this.systemTrayManagerImplProvider = systemTrayManagerImplProvider;
    this.callbackSelectorImplProvider2Provider = callbackSelectorImplProvider2Provider;
    this.eventClearcutLoggerProvider = eventClearcutLoggerProvider;
  }

  @Override
  public ReplyActionEventHandler get() {
    return new ReplyActionEventHandler();
  }
}
