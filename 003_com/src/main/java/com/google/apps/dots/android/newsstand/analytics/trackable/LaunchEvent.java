/*
 * Describes an app launch analytics event by filling in the AnalyticsBase hooks: a tracking id
 * from app metadata, a fixed screen name, action and category strings, and an A2 launch event in
 * the current session. It reports itself dedupable with a fixed expiry value, and all instances
 * compare equal.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class LaunchEvent extends AnalyticsBase {
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        // The tracking id is read from app metadata on each call rather than stored in the event.
        return NSDepend.appMetadata().systemAnalyticsId;
    }

    protected final String getScreen() throws AnalyticsEventResolveException {
        return "Launch";
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // Builds a plain LAUNCH-type event tied to the current session.
        return a2Context.simpleEvent$ar$class_merging(DotsConstants$EventType.LAUNCH).inCurrentSession();
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder) throws AnalyticsEventResolveException {
        analyticsEventBuilder.setAction("Launched");
    }

    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder, boolean issentReadPass) {
        analyticsEventBuilder.setCategory("Internal");
    }

    public final boolean isDedupable() {
        return true;
    }

    /**
     * Returns the same 30000 window for every launch event.
     */
    protected final long getDedupeExpiryTime() {
        return 30000;
    }

    /**
     * Every LaunchEvent equals every other because the class has no fields; null or any other type
     * gives false.
     */
    public final boolean equals(Object obj) {
        return obj instanceof LaunchEvent;
    }

    /**
     * A constant 0 keeps hashCode consistent with equals, which treats all instances as equal.
     */
    public final int hashCode() {
        return 0;
    }
}
