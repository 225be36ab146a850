/*
 * Broadcast receiver for account changes that gets its intent handler from the Gnp component's map
 * of handler providers, under the key "accountchanged". The handler is resolved when the base
 * class asks for it, not when the receiver is created.
 */
package com.google.android.libraries.notifications.entrypoints.accountchanged;

import android.content.Context;

import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;

import javax.inject.Provider;

/** A receiver that is invoked when an account change action occurs. */
public final class AccountChangedReceiver extends GnpBroadcastReceiver {
  @Override
  public GnpIntentHandler getGnpIntentHandler(Context context) {
    // A missing map entry gives a null provider. The handler then becomes null, so the check below
    // also covers that case.
    Provider handlerProvider =
        (Provider)
            Gnp.get(context)
                .getGnpIntentHandlersProviderMap()
                .get("accountchanged");
    GnpIntentHandler handler =
        handlerProvider == null ? null : (GnpIntentHandler) handlerProvider.get();
    // If no handler can be supplied, the receiver fails with IllegalStateException instead of
    // returning null.
    if (handler == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return handler;
  }

  /**
   * Returns true, so the base class is allowed to disable this entry point.
   */
  @Override
  public boolean allowDisablingEntrypoint() {
    return true;
  }
}
