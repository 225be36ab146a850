/*
 * Records one run of the push message registration task as a non-interaction analytics event with
 * a fixed screen name and the Internal category. The task tag passed at construction is the only
 * data that varies between events. It is attached as a name-value pair after the action is set. No
 * publisher tracking id is sent.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Event when the push message registration task is run.
 */
public final class PushMessageRegistrationServiceTaskRunEvent extends AnalyticsBase {

  private final String taskTag;

  public PushMessageRegistrationServiceTaskRunEvent(String taskTag) {
    // The tag is not null-checked; whatever is passed here is handed on unchanged to
    // appendNameValuePair.
    this.taskTag = taskTag;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "[PushMessage] Registration Task";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_REGISTRATION_TASK_RUN).inCurrentSession();
  }

  @Override
  protected boolean isNonInteraction() {
    return true;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean publisherAnalytics) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    event.setAction("[Push Message] Registration Task Run");

    // The tag goes under a fixed name, so runs with different tags can be told apart in the same
    // action.
    appendNameValuePair(event, "PushMessageRegistrationTaskTag", taskTag);
  }
}
