/*
 * Records the end of a panel view while an edition is being read. fillAnalyticsEvent writes a
 * fixed action and puts the publisher string into both the app-family name and the app name. It
 * stores store type 0, sets the page only when one was given, and adds the edition's app id as a
 * ReadFromAppId pair when present. The category is always Internal and no publisher tracking id is
 * supplied. The screen string is resolved from the edition with the base class's asyncToken, and
 * the A2 event is an end of view on the given page.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class GaramondPanelSeenEvent extends AnalyticsBase {
  private final String publisher;
  private final Edition readingEdition;
  private final Integer pageNumber;

  public GaramondPanelSeenEvent(Edition readingEdition, String publisher, Integer pageNumber) {
    // Only the edition is null-checked; a null publisher passes here but throws at the getClass
    // check once the event is filled.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
    this.readingEdition = readingEdition;
    this.publisher = publisher;
    this.pageNumber = pageNumber;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
    DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
    analyticsEvent.bitField0_ |= 16;
    // The action is the same for every instance, because this class has no start or end flag.
    analyticsEvent.action_ = "Garamond Panel Seen End";
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
    String publisher = this.publisher;
    publisher.getClass();
    analyticsEvent3.bitField0_ |= 512;
    analyticsEvent3.appFamilyName_ = publisher;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
    publisher.getClass();
    analyticsEvent4.bitField0_ |= 2048;
    analyticsEvent4.appName_ = publisher;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent5 = builder.instance;
    analyticsEvent5.bitField0_ |= 131072;
    // Store type is always written as 0 for this event.
    analyticsEvent5.storeType_ = 0;
    Integer pageNumber = this.pageNumber;
    // With no page number the page field is left unset rather than written as 0.
    if (pageNumber != null) {
      int intValue = pageNumber.intValue();
      builder.copyOnWrite();
      DotsShared$AnalyticsEvent analyticsEvent6 = builder.instance;
      analyticsEvent6.bitField0_ |= 65536;
      analyticsEvent6.page_ = intValue;
    }
    String appId = this.readingEdition.getAppId();
    if (appId != null) {
      appendNameValuePair(builder, "ReadFromAppId", appId);
    }
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isEndEvent) {
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
    DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
    analyticsEvent.bitField0_ |= 8;
    analyticsEvent.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // The page number goes through as given, so a null page reaches endViewOnPage.
    return a2Context.endViewOnPage$ar$class_merging(this.pageNumber).inCurrentSession();
  }

  @Override
  protected final String getPublisherTrackingId() {
    // Returning null gives the base class no publisher tracking id for this event.
    return null;
  }

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    return this.readingEdition.getScreenString(this.asyncToken);
  }
}
