/*
 * Base for events whose legacy fill hooks do nothing. The event and category fillers are empty,
 * there is no publisher tracking id and the screen name is empty. The tracker filter leaves only
 * GrowthKitEventTracker instances in play.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.GrowthKitEventTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public abstract class A2AndGrowthKitEvent extends AnalyticsBase {
    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected final String getScreen() {
        return "";
    }

    @Override
    public final boolean shouldIgnoreTracker(NSTracker nSTracker) {
        // The negated instanceof returns true, marking the tracker as ignored, for every other
        // tracker type and also for a null tracker.
        return !(nSTracker instanceof GrowthKitEventTracker);
    }
}
