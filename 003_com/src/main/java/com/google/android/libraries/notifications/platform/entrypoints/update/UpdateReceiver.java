/*
 * Supplies the update broadcast receiver with its intent handler. It looks the handler up under
 * the key "update" in the provider map of the Gnp object for the context and fetches a handler
 * from that provider on every call.
 */
package com.google.android.libraries.notifications.platform.entrypoints.update;

import android.content.Context;

import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;

import javax.inject.Provider;

public final class UpdateReceiver extends GnpBroadcastReceiver {
  @Override
  public final boolean allowDisablingEntrypoint() {
    return true;
  }

  @Override
  public final void disableEntryPoint$ar$ds(Context context) {
  }

  @Override
  public final GnpIntentHandler getGnpIntentHandler(Context context) {
    Gnp gnp = Gnp.get(context);
    Provider provider = (Provider) gnp.getGnpIntentHandlersProviderMap().get("update");
    GnpIntentHandler gnpIntentHandler = provider != null ? (GnpIntentHandler) provider.get() : null;
    // Reached both when no provider is registered for "update" and when the registered provider
    // returns null.
    if (gnpIntentHandler == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return gnpIntentHandler;
  }
}
