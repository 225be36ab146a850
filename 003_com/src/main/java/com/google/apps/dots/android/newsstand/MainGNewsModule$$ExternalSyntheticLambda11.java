/*
 * Flushes the disk cache when an activity pauses. Pause code 1 flushes at once, and any other code
 * schedules a flush soon. The cache comes from a Lazy, so the first pause builds it.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.activity.lifecycle.NSActivityFlushable;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.store.DiskCache;

import dagger.Lazy;

public final class MainGNewsModule$$ExternalSyntheticLambda11 implements NSActivityFlushable {
    public final Lazy f$0;

    public MainGNewsModule$$ExternalSyntheticLambda11(Lazy lazy) {
        this.f$0 = lazy;
    }

    @Override // com.google.apps.dots.android.modules.activity.lifecycle.NSActivityFlushable
    public final void onPause$ar$edu(int i) {
        ProtoEnum$ServerEnvironment protoEnum$ServerEnvironment = ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT;
        Lazy lazy = this.f$0;
        // i - 1 != 0 holds for every code except 1. For example, i = 1 calls flushImmediately,
        // while i = 2 or i = 0 calls flushSoon.
        if (i - 1 != 0) {
            ((DiskCache) lazy.get()).flushSoon();
        } else {
            ((DiskCache) lazy.get()).flushImmediately();
        }
    }
}
