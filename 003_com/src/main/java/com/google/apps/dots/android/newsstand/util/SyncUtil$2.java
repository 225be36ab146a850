package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.system.NSConnectivityManager$PowerSaveModeListener;

/** Power save listener: leaving power save mode may let the deferred syncs run. */
final class SyncUtil$2 implements NSConnectivityManager$PowerSaveModeListener {
    final SyncUtil this$0;

    SyncUtil$2(SyncUtil syncUtil) {
        this.this$0 = syncUtil;
    }

    @Override
    public final void onPowerSaveModeChanged(boolean inPowerSaveMode) {
        if (!inPowerSaveMode) {
            this$0.requestStartDeferredSyncsIfAllowed();
        }
    }
}
