/*
 * On an activity pause with code 1, tries to end the launch latency span and flushes latency
 * events only if the span was ended. Any other pause code does nothing.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.activity.lifecycle.NSActivityFlushable;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;

import dagger.Lazy;

public final class MainGNewsModule$$ExternalSyntheticLambda14 implements NSActivityFlushable {
    public final Lazy f$0;

    public MainGNewsModule$$ExternalSyntheticLambda14(Lazy lazy) {
        this.f$0 = lazy;
    }

    @Override // com.google.apps.dots.android.modules.activity.lifecycle.NSActivityFlushable
    public final void onPause$ar$edu(int i) {
        ProtoEnum$ServerEnvironment protoEnum$ServerEnvironment = ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT;
        // For example, code 1 reaches tryEndLaunchSpan, while code 2 returns at once without
        // touching the Lazy.
        if (i - 1 == 0) {
            Lazy lazy = this.f$0;
            // The flush depends on tryEndLaunchSpan returning true; when it returns false, no
            // events are sent.
            if (((LatencyMonitor) lazy.get()).tryEndLaunchSpan(false)) {
                ((LatencyMonitor) lazy.get()).flushLatencyEventsToService();
            }
        }
    }
}
