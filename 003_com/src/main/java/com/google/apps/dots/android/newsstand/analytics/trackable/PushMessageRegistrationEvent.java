package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Events related to the push message registration task.
 */
public abstract class PushMessageRegistrationEvent extends AnalyticsBase {

  /**
   * Screen, category, interaction flag and tracking id are fixed and final for every registration
   * event; subclasses supply only the action and the A2 event.
   */
  @Override
  protected final boolean isNonInteraction() {
    return true;
  }

  @Override
  protected final String getScreen() {
    return "[PushMessage] Registration Task";
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean isStrictCategory) {
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  /**
   * The event of a registration task of the given type (its number, as
   * DotsConstants$PushMessageRegistrationTaskType gives it). Tasks run outside any view, so in the
   * background context.
   */
  public final AnalyticsBase$ContextualAnalyticsEventImpl fromPushMessageRegistrationTask$ar$edu(
      int pushMessageRegistrationTaskType) {
    return withoutView$ar$class_merging();
  }
}
