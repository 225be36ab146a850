/*
 * Logs a Knowledge Card view, either its start or its end, as chosen by a constructor flag. The
 * flag picks between a plain A2 view and an end-of-view event for the optional page number. On the
 * proto side, both cases write the same fixed action and the Internal category.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Event for when a Knowledge Card is viewed.
 */
public final class KnowledgeCardSeenEvent extends AnalyticsBase {
  private final String screen;
  private final boolean endEvent;
  /**
   * Boxed so the caller can omit a page. It is read only on the end branch.
   */
  private final Integer optPageNumber;

  public KnowledgeCardSeenEvent(String screen, boolean endEvent, Integer optPageNumber) {
    this.screen = screen;
    this.endEvent = endEvent;
    this.optPageNumber = optPageNumber;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // When endEvent is false the page number is ignored, so a start event with page 3 logs the
    // same as one with no page.
    return (endEvent) ? a2Context.endViewOnPage$ar$class_merging(optPageNumber).inCurrentSession() : a2Context
        .view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    return screen;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = event.instance;
    eventProto.bitField0_ |= 0x10;
    eventProto.action_ = "Knowledge Card View";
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
