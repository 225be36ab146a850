/*
 * Supplies the time-zone-change broadcast receiver with its intent handler. On each call it looks
 * the handler up under the key "timezonechanged" in the handler provider map held by the Gnp
 * object for the given context.
 */
package com.google.android.libraries.notifications.platform.entrypoints.timezonechanged;

import android.content.Context;

import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;

import javax.inject.Provider;

public final class TimezoneChangedReceiver extends GnpBroadcastReceiver {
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
    // A missing key gives a null provider, which is treated like a provider that returns null:
    // both end in the IllegalStateException below.
    Provider provider = (Provider) gnp.getGnpIntentHandlersProviderMap().get("timezonechanged");
    GnpIntentHandler gnpIntentHandler = provider != null ? (GnpIntentHandler) provider.get() : null;
    if (gnpIntentHandler == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return gnpIntentHandler;
  }
}
