/*
 * Edition-tied event base that only decides the event category: "Publisher" when filling for
 * Google Analytics and "Internal" otherwise. All other edition handling is inherited from
 * AnalyticsEditionBase.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * {@link AnalyticsBase} subclass that adds analytics fields for {@link Edition} for events.
 */
public abstract class AnalyticsEditionEventBase extends AnalyticsEditionBase {

  public AnalyticsEditionEventBase(Edition originalEdition) {
    super(originalEdition);
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent,
      boolean ga) {
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent event = analyticsEvent.instance;
    // Bit 8 marks category_ as present.
    event.bitField0_ |= 8;
    event.category_ = ga ? "Publisher" : "Internal";
  }
}
