package com.google.apps.dots.android.newsstand.src.com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics2.A2Context;
import com.google.apps.dots.android.newsstand.analytics2.A2Event;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand;
import com.google.apps.dots.proto.nano.DotsShared$AnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Trackable event for a launch failure.
 * Reported on the "Debug Metadata" screen in the "Internal" category.
 */
public class LaunchFailEvent extends AnalyticsBase {

  private final String launchMilestone;
  private final long millisToFail;
  private final PlayNewsstand.Error error;

  /**
   * Create a LaunchFailEvent.
   * @param launchMilestone Description of the launch milestone that failed.
   * @param millisToFail Time spent before failing the launch.
   */
  public LaunchFailEvent(String launchMilestone, long millisToFail) {
    this.launchMilestone = launchMilestone;
    this.millisToFail = millisToFail;
    // Every launch failure carries the same A2 error type. Only the milestone and the duration
    // differ.
    this.error = new PlayNewsstand.Error().setType(121);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsBase.AnalyticsEventResolveException {
    // A launch failure belongs to no publisher, so no publisher tracking id is supplied.
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsBase.AnalyticsEventResolveException {
    return "Debug Metadata";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context ctx) {
    // Reported to A2 as an error in the current session, carrying the fixed error type.
    return ctx.error(error).inCurrentSession();
  }

  @Override
  protected DotsShared$AnalyticsEvent fillAnalyticsEvent(DotsShared$AnalyticsEvent analyticsEvent)
      throws AnalyticsBase.AnalyticsEventResolveException {

    // The value is the time spent before the launch failed.
    analyticsEvent.setAction("Launch Failed");
    analyticsEvent.setValue(millisToFail);

    // The failed milestone goes into a name-value pair.
    appendNameValuePair(analyticsEvent, "ErrorDescription", launchMilestone);
    return analyticsEvent;
  }

  @Override
  protected DotsShared$AnalyticsEvent fillAnalyticsEventCategory(DotsShared$AnalyticsEvent analyticsEvent,
                                                      boolean publisherevent) {
    // The category is always "Internal", whatever the publisherevent flag says.
    return analyticsEvent.setCategory("Internal");
  }
}
