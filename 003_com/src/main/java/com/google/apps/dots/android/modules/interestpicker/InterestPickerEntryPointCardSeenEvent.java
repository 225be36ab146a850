/*
 * Analytics event recorded when the interest picker card has been seen on a given page. It reports
 * the screen "[Interest Picker Card]", the action "Interest Picker Seen", the category "Internal"
 * and an A2 end-view event for pageNumber in the current session. The event is dedupable, and its
 * dedupe entry expires after 60 seconds.
 */
package com.google.apps.dots.android.modules.interestpicker;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import j$.util.Objects;

public final class InterestPickerEntryPointCardSeenEvent extends AnalyticsBase {
  /**
   * The page passed to endViewOnPage when the A2 event is built.
   */
  private final int pageNumber;

  public InterestPickerEntryPointCardSeenEvent(int pageNumber) {
    this.pageNumber = pageNumber;
  }

  @Override
  protected final String getScreen() {
    return "[Interest Picker Card]";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder) {
    // copyOnWrite has to run before the builder's instance is written directly, so that the
    // message being edited belongs to this builder.
    analyticsEventBuilder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = analyticsEventBuilder.instance;
    analyticsEvent.bitField0_ |= 0x10;
    analyticsEvent.action_ = "Interest Picker Seen";
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder,
                                                  boolean fillServerCategory) {
    // The category is set to "Internal" whatever the value of fillServerCategory.
    analyticsEventBuilder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = analyticsEventBuilder.instance;
    analyticsEvent.bitField0_ |= 8;
    analyticsEvent.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.endViewOnPage$ar$class_merging(pageNumber).inCurrentSession();
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }

  @Override
  protected final long getDedupeExpiryTime() {
    // 60000 milliseconds, that is 60 seconds.
    return 60000L;
  }

  @Override
  public final int hashCode() {
    // Every instance gets the same hash, because the screen is constant. equals, however, holds
    // only for the very same object.
    return Objects.hashCode(getScreen());
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj;
  }
}
