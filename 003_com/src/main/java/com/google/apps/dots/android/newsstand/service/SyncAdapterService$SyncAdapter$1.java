/*
 * Logs the outcome of a background full sync, including the failure message, and changes no state.
 */
package com.google.apps.dots.android.newsstand.service;

import com.google.common.util.concurrent.FutureCallback;

final class SyncAdapterService$SyncAdapter$1 implements FutureCallback {
    public SyncAdapterService$SyncAdapter$1() {
    }

    @Override
    public final void onFailure(Throwable error) {
        SyncAdapterService.LOGD.ll("background sync failed with: %s", error.getMessage());
    }

    @Override
    public final void onSuccess(Object obj) {
        SyncAdapterService.LOGD.l("background sync succeeded");
    }
}
