/*
 * Records a Google Play Services verification failure and carries one integer result code through
 * two paths. The constructor builds an error proto holding the code, and getA2EventOrNull hands it
 * to the A2 context as an error in the current session. fillAnalyticsEvent writes a fixed action
 * and the same code as an ErrorCode pair, under the Internal category.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

/**
 * Event for app boot failures due to Google Play Services verification errors.
 */
public final class GMSVerificationErrorEvent extends AnalyticsBase {
  private final int resultCode;
  private final PlayNewsstand$Error error;

  public GMSVerificationErrorEvent(int resultCode) {
    this.resultCode = resultCode;
    // The error is built once here, and every A2 request reuses the same object, so it does not
    // change after construction.
    PlayNewsstand$Error$Builder errorBuilder =
        PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
    if (!errorBuilder.instance.isMutable()) {
      errorBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$Error errorProto = errorBuilder.instance;
    errorProto.type_ = 3;
    errorProto.bitField0_ |= 1;
    if (!errorBuilder.instance.isMutable()) {
      errorBuilder.copyOnWriteInternal();
    }
    errorProto = errorBuilder.instance;
    errorProto.bitField0_ |= 2;
    // The presence bit and the value are set together, and the result code is stored as given with
    // no range check.
    errorProto.detail_ = resultCode;
    error = errorBuilder.build();
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.error$ar$class_merging(error).inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = event.instance;
    eventProto.bitField0_ |= 0x10;
    eventProto.action_ = "GMS Verification Failed";
    // String.valueOf renders the same code as text, so a code of 9 is sent as "9" and a negative
    // code keeps its sign.
    appendNameValuePair(event, "ErrorCode", String.valueOf(resultCode));
  }

  @Override
  protected final String getScreen() {
    return "Debug Metadata";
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
