/*
 * Broadcast receiver that hands its work to the intent handler registered under the key
 * blockstatechanged in the Gnp component's handler-provider map, and reports that its entry point
 * may be disabled.
 */
package com.google.android.libraries.notifications.entrypoints.blockstatechanged;

import android.content.Context;

import com.google.android.libraries.notifications.platform.entrypoints.GnpBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;

import javax.inject.Provider;

public final class BlockStateChangedReceiver extends GnpBroadcastReceiver {

    @Override
    public final boolean allowDisablingEntrypoint() {
        return true;
    }

    @Override
    public final void disableEntryPoint$ar$ds(Context context) {
    }

    @Override
    public final GnpIntentHandler getGnpIntentHandler(Context context) {
        Provider provider = (Provider)Gnp.get(context).getGnpIntentHandlersProviderMap().get("blockstatechanged");
        GnpIntentHandler handler = null;
        if(provider != null){
            handler = (GnpIntentHandler)provider.get();
        }
        // Reached both when no provider is registered for the key and when the provider yields
        // null; either way the receiver fails fast with IllegalStateException.
        if(handler == null){
            throw new IllegalStateException("Required value was null.");
        }
        return handler;
    }
}
