package com.google.apps.dots.android.newsstand.util;

/** Connectivity listener: a change of connectivity may let the deferred syncs run. */
final class SyncUtil$1 implements Runnable {
    final SyncUtil this$0;

    SyncUtil$1(SyncUtil syncUtil) {
        this.this$0 = syncUtil;
    }

    @Override
    public final void run() {
        this$0.requestStartDeferredSyncsIfAllowed();
    }
}
