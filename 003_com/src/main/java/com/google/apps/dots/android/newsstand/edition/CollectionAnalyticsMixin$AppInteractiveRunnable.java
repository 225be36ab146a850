package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;

/**
 * Runs when the first card of the read now feed attaches: the app is interactive, so the latency
 * monitor ends the launch-to-card-attached timings (its onAppInteractive, which nothing else calls).
 */
final class CollectionAnalyticsMixin$AppInteractiveRunnable implements Runnable {
    final /* synthetic */ CollectionAnalyticsMixin this$0;

    CollectionAnalyticsMixin$AppInteractiveRunnable(CollectionAnalyticsMixin collectionAnalyticsMixin) {
        this.this$0 = collectionAnalyticsMixin;
    }

    @Override
    public final void run() {
        NSInject.get(LatencyMonitor.class).onAppInteractive$ar$ds();
    }
}
