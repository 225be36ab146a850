/*
 * Dagger factory that builds a new InteractionEventHandler on each get() call, asking its provider
 * for the deactivated-account handler each time.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the account menu's interaction handler over the deactivated-account handler. */
public final class InteractionEventHandler_Factory implements Factory {
  private final Provider deactivatedAccountEventHandlerProvider;

  public InteractionEventHandler_Factory(Provider deactivatedAccountEventHandlerProvider) {
    this.deactivatedAccountEventHandlerProvider = deactivatedAccountEventHandlerProvider;
  }

  @Override
  public final InteractionEventHandler get() {
    // The provider is raw, so its result is cast; a provider that yields another type throws
    // ClassCastException here.
    return new InteractionEventHandler(
        (DeactivatedAccountEventHandler) deactivatedAccountEventHandlerProvider.get());
  }
}
