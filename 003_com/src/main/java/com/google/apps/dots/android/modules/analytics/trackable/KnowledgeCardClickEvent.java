/*
 * Logs a click on a Knowledge Card container in two forms: a plain A2 click in the current
 * session, and an analytics proto event with a fixed action and the Internal category. The only
 * state is the screen name given at construction, which getScreen returns unchanged.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Event for clicks on Knowledge Card containers.
 */
public final class KnowledgeCardClickEvent extends AnalyticsBase {
  private final String screen;

  public KnowledgeCardClickEvent(String screen) {
    // The screen is stored without a null check, so a null passes straight through to getScreen.
    this.screen = screen;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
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
    eventProto.action_ = "Knowledge Card Clicked";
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
