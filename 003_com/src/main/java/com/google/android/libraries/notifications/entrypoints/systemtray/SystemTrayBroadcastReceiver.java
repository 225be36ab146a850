/*
 * Broadcast receiver that looks up its intent handler on each call, in the Gnp intent handler
 * provider map under the systemtray key. Its entry point cannot be disabled.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.content.Context;

import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;

import javax.inject.Provider;

/** Receives broadcasts for the system tray. */
public final class SystemTrayBroadcastReceiver extends GnpBroadcastReceiver {

  @Override
  public final boolean allowDisablingEntrypoint() {
    // Returning false keeps this entry point enabled, and the disable method below has an empty
    // body.
    return false;
  }

  @Override
  public final void disableEntryPoint$ar$ds(Context context) {}

  @Override
  public final GnpIntentHandler getGnpIntentHandler(Context context) {
    Provider provider = (Provider) Gnp.get(context).getGnpIntentHandlersProviderMap().get("systemtray");
    GnpIntentHandler handler = provider != null ? (GnpIntentHandler) provider.get() : null;
    // A missing systemtray map entry and a provider that returns null both end here with
    // IllegalStateException.
    if (handler == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return handler;
  }
}
