/*
 * Wraps a failed pixel-tracking request as an analytics event. The constructor requires a non-null
 * URL, play-log event and throwable, and turns the throwable into a built Error proto.
 * fillAnalyticsEvent writes the ErrorCode and ErrorDescription pairs and the action, and the
 * category is always "Internal". The A2 event is the error in the current session, with the
 * request URL attached. Events with equal error, URL and log event are equal and hash alike, and
 * the event reports itself as dedupable with a 30-second expiry.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Util;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Analytics event reporting a failed pixel tracking request.
 */
public final class PixelTrackingErrorEvent extends AnalyticsBase {
  /**
   * 30 seconds, which is 30000 ms.
   */
  private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);
  private final PlayNewsstand$PlayNewsstandLogEvent playLogEvent;
  private final String ptRequestUrl;
  private final PlayNewsstand$Error errorProto;

  public PixelTrackingErrorEvent(final String ptRequestUrl,  final PlayNewsstand$PlayNewsstandLogEvent playLogEvent, final Throwable e) {
    // Null arguments fail here with a NullPointerException, so every field is non-null afterwards.
    this.ptRequestUrl = Preconditions.checkNotNull(ptRequestUrl);
    this.playLogEvent = Preconditions.checkNotNull(playLogEvent);
    // The proto is built once here, so equals and hashCode compare finished messages.
    this.errorProto = (PlayNewsstand$Error) ExceptionUtil.exceptionToErrorProto$ar$edu(Preconditions.checkNotNull(e),
        121).build();
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PixelTrackingErrorEvent)) {
      return false;
    }
    PixelTrackingErrorEvent other = (PixelTrackingErrorEvent) obj;
    // Uses the same three fields as hashCode, which keeps the two consistent.
    return Objects.equal(this.errorProto, other.errorProto)
        && Objects.equal(this.ptRequestUrl, other.ptRequestUrl)
        && Objects.equal(this.playLogEvent, other.playLogEvent);
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventProtoBuilder) {
    int errorType = DotsConstants$ErrorType.forNumber$ar$edu$e93ef363_0(errorProto.type_);
    // An unrecognized error type is reported as 1.
    appendNameValuePair(eventProtoBuilder, "ErrorCode",
        DotsConstants$ErrorType.toString$ar$edu$bb97d8a1_0(errorType == 0 ? 1 : errorType));
    // The exception location recorded in the error proto serves as the description.
    appendNameValuePair(eventProtoBuilder, "ErrorDescription", errorProto.exceptionLocation_);
    // Copy on write keeps any message this builder has already built unchanged.
    if (eventProtoBuilder.isBuilt) {
      eventProtoBuilder.copyOnWriteInternal();
      eventProtoBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent analyticsEvent = (DotsShared$AnalyticsEvent) eventProtoBuilder.instance;
    // Bit 16 marks the action field as set.
    analyticsEvent.bitField0_ |= 16;
    analyticsEvent.action_ = "Pixel Tracking Failed";
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventProtoBuilder, boolean isEnabled) {
    if (eventProtoBuilder.isBuilt) {
      eventProtoBuilder.copyOnWriteInternal();
      eventProtoBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent analyticsEvent = (DotsShared$AnalyticsEvent) eventProtoBuilder.instance;
    // Bit 8 marks the category as set; isEnabled plays no part in the result.
    analyticsEvent.bitField0_ |= 8;
    analyticsEvent.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    A2Event a2Event = a2Context.error$ar$class_merging(errorProto).inCurrentSession();
    // The failed request's URL is attached to the error event along with the original play-log
    // event.
    return A2Util.addPixelTrackerURLToEvent(a2Event, playLogEvent, ptRequestUrl);
  }

  @Override
  public final int hashCode() {
    // Same field order as equals, so equal events hash alike.
    Object[] objArr = new Object[3];
    objArr[0] = this.errorProto;
    objArr[1] = this.ptRequestUrl;
    objArr[2] = this.playLogEvent;
    return Arrays.hashCode(objArr);
  }

  @Override
  protected final long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }

  @Override
  protected final String getPublisherTrackingId() {
    // No publisher tracking id is reported for this event.
    return null;
  }

  @Override
  protected final String getScreen() {
    return "Debug Metadata";
  }

  @Override
  public final boolean isDedupable() {
    // Equal instances within the expiry period count as duplicates.
    return true;
  }

  @Override
  protected final boolean isNonInteraction() {
    // Reported as a non-interaction event, since no user action triggers it.
    return true;
  }
}
