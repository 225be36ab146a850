/*
 * Turns location-mode broadcasts into calls to the owning helper's setLocationMode, ignoring any
 * intent with a different action.
 */
package com.google.android.gms.location.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class LocationModeReceiver extends BroadcastReceiver {
    final LocationModeListenerHelperV30 this$0;

    LocationModeReceiver(LocationModeListenerHelperV30 locationModeListenerHelperV30) {
        this.this$0 = locationModeListenerHelperV30;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.location.MODE_CHANGED".equals(intent.getAction())) {
            // Enabled maps to mode 3 and disabled to 0; a missing extra counts as disabled. For
            // example, true after a stored 0 notifies listeners with 0 then 3.
            this.this$0.setLocationMode(intent.getBooleanExtra("android.location.extra.LOCATION_ENABLED", false) ? 3 : 0);
        }
    }
}
