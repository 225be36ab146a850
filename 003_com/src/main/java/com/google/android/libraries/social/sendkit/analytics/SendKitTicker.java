/*
 * Reads stopwatch time from SystemClock.elapsedRealtimeNanos, which keeps counting while the
 * device sleeps.
 */
package com.google.android.libraries.social.sendkit.analytics;

import android.os.SystemClock;

import com.google.common.base.Ticker;

public final class SendKitTicker extends Ticker {
    @Override // com.google.common.base.Ticker
    public final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
