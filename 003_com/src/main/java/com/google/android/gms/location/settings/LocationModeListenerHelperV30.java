/*
 * Takes mode changes from the android.location.MODE_CHANGED broadcast. One receiver instance is
 * created per helper, so register and unregister act on the same object and must be called in
 * pairs.
 */
package com.google.android.gms.location.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

final class LocationModeListenerHelperV30 extends LocationModeListenerHelperBase {
    private final BroadcastReceiver broadcastReceiver = new LocationModeReceiver(this);

    LocationModeListenerHelperV30(Context context) {
        super(context);
    }

    @Override
    protected final void registerInternal() {
        context.registerReceiver(broadcastReceiver, new IntentFilter("android.location.MODE_CHANGED"));
    }

    @Override
    protected final void unregisterInternal() {
        context.unregisterReceiver(broadcastReceiver);
    }
}
