/*
 * Carries only a GrowthKit event code. The event it fills has a single additional data pair naming
 * that code and the category "GrowthKit Only". It offers no A2 event and no publisher id, and it
 * declines every tracker that is not a GrowthKitEventTracker. logToGrowthKit is the entry point
 * that hands the event to tracking.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.GrowthKitEventTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair$Builder;

public final class GrowthKitOnlyEvent extends AnalyticsBase{

  private final int eventCode;

  public GrowthKitOnlyEvent(int eventCode) {
    this.eventCode = eventCode;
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
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) {

    // Builds the pair from the default instance's builder. The code is written in decimal, so code
    // 42 yields the pair GrowthKitEventCode = "42".
    DotsShared$AnalyticsEvent$NameValuePair$Builder builder =
        (DotsShared$AnalyticsEvent$NameValuePair$Builder) DotsShared$AnalyticsEvent$NameValuePair.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent$NameValuePair nameInstance = (DotsShared$AnalyticsEvent$NameValuePair) builder.instance;
    nameInstance.bitField0_ |= 1;
    nameInstance.name_ = "GrowthKitEventCode";
    String value = Integer.toString(eventCode);
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent$NameValuePair valueInstance = (DotsShared$AnalyticsEvent$NameValuePair) builder.instance;
    // getClass() throws on a null value before the field is set; Integer.toString never returns
    // null, so this check always passes.
    value.getClass();
    valueInstance.bitField0_ |= 2;
    valueInstance.value_ = value;
    analyticsEvent.addAdditionalData$ar$ds((DotsShared$AnalyticsEvent$NameValuePair) builder.build());
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean offline) {
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent instance = analyticsEvent.instance;
    instance.bitField0_ |= 8;
    instance.category_ = "GrowthKit Only";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return null;
  }

  @Override
  public final boolean shouldIgnoreTracker(NSTracker tracker) {
    // Returns true for every other tracker, so only GrowthKit trackers record this event.
    return !(tracker instanceof GrowthKitEventTracker);
  }

  /**
   * Starts tracking with a null view and passes false to the track call.
   */
  public final void logToGrowthKit() {
    fromView$ar$class_merging(null).track$ar$ds$26e7d567_0(false);
  }
}
