/*
 * Reports whether fetching notification preferences succeeded. The one boolean picks both the
 * action string on the analytics event and the A2 event type, FETCH_SUCCESS or FETCH_FAILURE. The
 * event is flagged non-interaction and reports the screen "Notification Preferences", no publisher
 * tracking id and the "Internal" category.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class PushMessageNotificationPreferencesFetchEvent extends BasePushMessageEvent {
  private final boolean successful;
  public PushMessageNotificationPreferencesFetchEvent(boolean successful) {
    this.successful = successful;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Notification Preferences";
  }

  @Override
  protected boolean isNonInteraction() {
    return true;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Unlike the other events here, this A2 event is built with noSession rather than
    // inCurrentSession.
    return a2Context.simpleEvent$ar$class_merging(
        successful ? DotsConstants$EventType.FETCH_SUCCESS : DotsConstants$EventType.FETCH_FAILURE)
        .noSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    // Does not call super.fillAnalyticsEvent, so only the action is set here.
    event.setAction(successful
        ? "[Push Message] Notification Preferences Fetch Success"
        : "[Push Message] Notification Preferences Fetch Failure");
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean useNonInteractionEventTracking) {
    event.setCategory("Internal");
  }
}
