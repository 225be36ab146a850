/*
 * Reports a successful pixel-tracking request as an analytics event keyed by the request URL and
 * its Play log event, parallel to the error event but with no error data. fillAnalyticsEvent and
 * fillAnalyticsEventCategory write a fixed action and the "Internal" category into a caller's
 * builder, and getA2EventOrNull builds a PIXEL_TRACKING_SUCCESS A2 event in the current session
 * with the tracker URL attached. equals and hashCode over the two fields, together with
 * isDedupable and a 30-second expiry, define which success reports count as the same.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Util;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

public final class PixelTrackingSuccessEvent extends AnalyticsBase {
    private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);
    private final String ptRequestUrl;
    private final PlayNewsstand$PlayNewsstandLogEvent playLogEvent;

    /**
     * Both arguments are required; a null one fails the Preconditions check before it is stored.
     */
    public PixelTrackingSuccessEvent(String ptRequestUrl, PlayNewsstand$PlayNewsstandLogEvent playLogEvent) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(ptRequestUrl);
        this.ptRequestUrl = ptRequestUrl;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(playLogEvent);
        this.playLogEvent = playLogEvent;
    }

	/**
	 * Two events are equal only when both the URL and the log event match; hashCode uses the same
	 * two fields.
	 */
	public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PixelTrackingSuccessEvent) {
            PixelTrackingSuccessEvent otherEvent = (PixelTrackingSuccessEvent) obj;
            if (Objects.equals(this.ptRequestUrl, otherEvent.ptRequestUrl) && Objects.equals(this.playLogEvent, otherEvent.playLogEvent)) {
                return true;
            }
        }
        return false;
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        String action = "Pixel Tracking Succeeded";
        // copyOnWrite has to run before builder.instance is written directly, so a message already
        // built from this builder is not changed; bit 16 marks the action as set.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = action;
    }

    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
        String category = "Internal";
        // Same copy-then-write step; bit 8 marks the category as set.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = category;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        A2ContextImpl contextImpl;
        // a2Context must be an A2ContextImpl: the cast supplies the server environment and session
        // info suppliers to the event builder, and any other implementation throws
        // ClassCastException.
        A2Event event = new EventBuilderImpl(a2Context,
                A2ContextImpl.event(DotsConstants$EventType.PIXEL_TRACKING_SUCCESS),
                (contextImpl = (A2ContextImpl) a2Context).serverEnvironmentSupplier, contextImpl.currentSessionInfoSupplier)
                .inCurrentSession();
        // The tracker URL and log event are attached after the event is scoped to the current
        // session.
        A2Util.addPixelTrackerURLToEvent$ar$ds(event, this.playLogEvent, this.ptRequestUrl);
        return event;
    }

    protected final long getDedupeExpiryTime() {
        // 30 seconds, i.e. 30,000 ms.
        return EXPIRY_PERIOD_IN_MILLIS;
    }

    protected final String getPublisherTrackingId() {
        return null;
    }

    protected final String getScreen() {
        return "Debug Metadata";
    }

    public final int hashCode() {
        return Objects.hash(this.ptRequestUrl, this.playLogEvent);
    }

    public final boolean isDedupable() {
        return true;
    }

    /**
     * Marked non-interaction, like the error event.
     */
    protected final boolean isNonInteraction() {
        return true;
    }
}
