/*
 * Entry point for analytics. getInstance returns the instance that AnalyticsContext owns,
 * newTracker builds trackers on that context, and dispatchLocalHits asks the backend to dispatch
 * queued hits asynchronously. The dry-run and opt-out flags are plain fields, and Tracker.send
 * reads the opt-out flag before each hit.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import com.google.android.gms.analytics.internal.AnalyticsBackend;
import com.google.android.gms.analytics.internal.AnalyticsContext;

/**
 * Google Analytics (plain stand-in for its back end): hands out trackers, whose hits wait in the
 * backend's local queue until a dispatch drops them.
 */
public final class GoogleAnalytics extends AnalyticsEnvironment {
    private boolean dryRun;
    private boolean appOptOut;

    public GoogleAnalytics(AnalyticsContext context) {
        super(context);
    }

    public static GoogleAnalytics getInstance(Context context) {
        return AnalyticsContext.getInstance(context).getAnalytics();
    }

    public AnalyticsBackend getBackend() {
        return context.getBackend();
    }

    public Tracker newTracker(String trackingId) {
        Tracker tracker;
        // Construction and initialize run under this instance's lock, so concurrent calls set up
        // trackers one at a time.
        synchronized (this) {
            tracker = new Tracker(context, trackingId);
            tracker.initialize();
        }
        return tracker;
    }

    public void dispatchLocalHits() {
        context.getBackend().asyncDispatchLocalHits();
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public boolean isDryRunEnabled() {
        return dryRun;
    }

    public void setAppOptOut(boolean optOut) {
        this.appOptOut = optOut;
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }
}
