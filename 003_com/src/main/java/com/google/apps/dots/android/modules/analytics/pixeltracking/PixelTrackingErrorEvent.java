/*
 * Reports a failed pixel-tracking request as an analytics event that carries the request URL, the
 * Play log event it was sending and an error proto built from the thrown exception. The
 * constructor converts the throwable once, so equals, hashCode and both event builders work from
 * the same error proto. fillAnalyticsEvent and fillAnalyticsEventCategory write name/value pairs,
 * action and category into a caller's builder, while getA2EventOrNull builds an A2 error event in
 * the current session and attaches the tracker URL. isDedupable and getDedupeExpiryTime mark the
 * event as dedupable for 30 seconds, and equals and hashCode define which events match.
 */
package com.google.apps.dots.android.modules.analytics.pixeltracking;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Util;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

public final class PixelTrackingErrorEvent extends AnalyticsBase {
    private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);
    private final PlayNewsstand$Error errorProto;
    private final String ptRequestUrl;
    private final PlayNewsstand$PlayNewsstandLogEvent playLogEvent;

    /**
     * Each argument is null-checked before it is stored, so a constructed event never holds a null
     * field.
     */
    public PixelTrackingErrorEvent(String ptRequestUrl, PlayNewsstand$PlayNewsstandLogEvent playLogEvent, Throwable e) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(ptRequestUrl);
        this.ptRequestUrl = ptRequestUrl;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(playLogEvent);
        this.playLogEvent = playLogEvent;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(e);
        // The exception is converted and built here, once, so every later call shares one error
        // proto instead of reading the throwable again.
        this.errorProto = ExceptionUtil.exceptionToErrorProto$ar$edu(e, 121).build();
    }

	/**
	 * Two events are equal only when the error proto, request URL and log event all match by
	 * Objects.equals; hashCode hashes the same three fields, so the two stay consistent.
	 */
	public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PixelTrackingErrorEvent) {
            PixelTrackingErrorEvent otherEvent = (PixelTrackingErrorEvent) obj;
            if (Objects.equals(this.errorProto, otherEvent.errorProto) && Objects.equals(this.ptRequestUrl, otherEvent.ptRequestUrl) && Objects.equals(this.playLogEvent, otherEvent.playLogEvent)) {
                return true;
            }
        }
        return false;
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        PlayNewsstand$Error error = this.errorProto;
        String name = "ErrorCode";
        int errorType = DotsConstants$ErrorType.forNumber$ar$edu$e93ef363_0(error.type_);
        int errorCode;
        // A lookup result of 0 is replaced by 1 before it is turned into a name; any other result
        // is used unchanged, e.g. a result of 5 logs the name for 5.
        if (errorType == 0) {
            errorCode = 1;
        } else {
            errorCode = errorType;
        }
        appendNameValuePair(builder, name, DotsConstants$ErrorType.toString$ar$edu$bb97d8a1_0(errorCode));
        name = "ErrorDescription";
        // The exception location recorded in the error proto is sent as the description.
        String exceptionLocation = error.exceptionLocation_;
        appendNameValuePair(builder, name, exceptionLocation);
        String action = "Pixel Tracking Failed";
        // copyOnWrite has to run before builder.instance is written directly, so a message already
        // built from this builder is not changed; bit 16 marks the action field as set.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = action;
    }

    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
        String category = "Internal";
        // Same copy-then-write step as above; bit 8 marks the category field as set.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = category;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        PlayNewsstand$Error error = this.errorProto;
        // The A2 error event is scoped to the current session before the log event and tracker URL
        // are added to it.
        A2Event event = a2Context.error$ar$class_merging(error).inCurrentSession();
        A2Util.addPixelTrackerURLToEvent$ar$ds(event, this.playLogEvent, this.ptRequestUrl);
        return event;
    }

    protected final long getDedupeExpiryTime() {
        // 30 seconds, i.e. 30,000 ms.
        return EXPIRY_PERIOD_IN_MILLIS;
    }

    protected final String getPublisherTrackingId() {
        // No publisher tracking ID is reported for this event.
        return null;
    }

    protected final String getScreen() {
        return "Debug Metadata";
    }

    public final int hashCode() {
        return Objects.hash(this.errorProto, this.ptRequestUrl, this.playLogEvent);
    }

    public final boolean isDedupable() {
        return true;
    }

    protected final boolean isNonInteraction() {
        return true;
    }
}
