/*
 * Records a failed launch: the milestone reached and the time taken to fail. The constructor
 * builds an error proto with a fixed type and the milestone as its cause location, which is sent
 * to A2 as an error in the current session. fillAnalyticsEvent writes a fixed action, the elapsed
 * millis as the event value and the milestone again as an ErrorDescription pair, all under
 * Internal.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

/**
 * Event for when the app fails to launch for any reason.
 */
public final class LaunchFailEvent extends AnalyticsBase {
  private final String launchMilestone;
  private final long millisToFail;
  private final PlayNewsstand$Error error;

  public LaunchFailEvent(String launchMilestone, long millisToFail) {
    this.launchMilestone = launchMilestone;
    this.millisToFail = millisToFail;
    // Error reported with the A2 event.
    PlayNewsstand$Error$Builder errorBuilder =
        PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
    if (!errorBuilder.instance.isMutable()) {
      errorBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$Error errorProto = errorBuilder.instance;
    errorProto.type_ = 121;
    errorProto.bitField0_ |= 1;
    if (!errorBuilder.instance.isMutable()) {
      errorBuilder.copyOnWriteInternal();
    }
    errorProto = errorBuilder.instance;
    // getClass() rejects a null milestone with NullPointerException, so the event cannot be built
    // without one.
    launchMilestone.getClass();
    errorProto.bitField0_ |= 0x40;
    errorProto.exceptionCauseLocation_ = launchMilestone;
    // Built once, so the error proto stays fixed for the life of the event.
    error = errorBuilder.build();
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.error$ar$class_merging(error).inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    return "Debug Metadata";
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = event.instance;
    eventProto.bitField0_ |= 0x10;
    eventProto.action_ = "Launch Failed";
    // The mutability check is repeated before the second setter, and event.instance is re-read
    // after it, because each write must follow its own check.
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    eventProto = event.instance;
    eventProto.bitField0_ |= 0x40;
    // millisToFail goes in unchanged as the numeric value, so a failure after 1500 ms reports
    // 1500; negative values are not rejected.
    eventProto.value_ = millisToFail;
    appendNameValuePair(event, "ErrorDescription", launchMilestone);
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean altern) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = eventBuilder.instance;
    eventProto.bitField0_ |= 8;
    eventProto.category_ = "Internal";
  }
}
