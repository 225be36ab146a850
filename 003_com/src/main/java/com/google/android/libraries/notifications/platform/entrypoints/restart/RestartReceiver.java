/*
 * A broadcast receiver that hands its work to the intent handler registered under the "restart"
 * key in the SDK's handler map.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import android.content.Context;

import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;

import javax.inject.Provider;

public final class RestartReceiver extends GnpBroadcastReceiver {
    @Override
    public final boolean allowDisablingEntrypoint() {
        return true;
    }

    @Override
    public final void disableEntryPoint$ar$ds(Context context) {
    }

    @Override
    public final GnpIntentHandler getGnpIntentHandler(Context context) {
        // The handler is looked up on every call. A missing map entry and a provider that yields
        // null both end in the IllegalStateException below.
        Provider provider = (Provider) Gnp.get(context).getGnpIntentHandlersProviderMap().get("restart");
        GnpIntentHandler gnpIntentHandler = provider != null ? (GnpIntentHandler) provider.get() : null;
        if (gnpIntentHandler != null) {
            return gnpIntentHandler;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
