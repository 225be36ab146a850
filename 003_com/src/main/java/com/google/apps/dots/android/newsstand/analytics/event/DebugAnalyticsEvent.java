/*
 * Base class for events sent only to the debug analytics property. Subclasses supply
 * fillAnalyticsEvent. This class fixes the screen and the category to "Debug" and the tracking id
 * to the system debug id. Sending ignores the publisher flag and goes straight to one tracker
 * shared by every instance.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.ga.GATracker;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.protos.dots.NSClient;

/**
 * A {@link AnalyticsBaseEvent} to be used in debug mode. It uses
 * the debug tracking id and the debug tracker.
 */

public abstract class DebugAnalyticsEvent extends AnalyticsBaseEvent {
  /**
   * Created once when the class loads, from the application context, and used by every debug event
   * to send.
   */
  private static GATracker tracker = new GATracker(
      NSDepend.appContext(), GoogleAnalytics.getInstance(NSDepend.appContext()));
  
  protected DebugAnalyticsEvent(AsyncToken asyncToken) {
    super(asyncToken);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return NSDepend.util().getSystemDebugAnalyticsId();
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Debug";
  }

  @Override
  public String getExperiments(AsyncToken asyncToken) {
    // Skips the experiment lookup when the token has no account.
    return (asyncToken.account == null) ? null : super.getExperiments(asyncToken);
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEventCategory(NSClient.AnalyticsEvent event,
      boolean publisherEvent) {
    return event.setCategory("Debug");
  }

  @Override
  protected void sendEventToTracker(NSClient.AnalyticsEvent analyticsEvent, boolean sendToPublishers)
      throws AnalyticsEventResolveException {
    // sendToPublishers is ignored. The event is sent under the token's account to the debug
    // tracking id.
    tracker.trackEvent(asyncToken.account, getPublisherTrackingId(), analyticsEvent);
  }
  
  public void track() {
    // Entry point that calls the base track with false.
    track(false);
  }

  @Override
  protected abstract NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event)
      throws AnalyticsEventResolveException;
}
