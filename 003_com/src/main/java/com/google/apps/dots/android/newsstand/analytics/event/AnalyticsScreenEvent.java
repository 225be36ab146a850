/*
 * A publisher screen-view event that carries only the common fields the base class fills (screen,
 * event id, creation time, offline flag and experiments). It is sent under the given publisher
 * tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.protos.dots.NSClient;

/**
 * An event describing a screen view for a publisher.
 */
public class AnalyticsScreenEvent extends AnalyticsBaseEvent {

  private final String screenName;
  private final String publisherTrackingId;

  protected AnalyticsScreenEvent(String screenName, String publisherTrackingId) {
    AsyncUtil.checkMainThread();
    this.screenName = screenName;
    this.publisherTrackingId = publisherTrackingId;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent analyticsEvent)
      throws AnalyticsEventResolveException {
    return analyticsEvent;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEventCategory(NSClient.AnalyticsEvent analyticsEvent,
      boolean isPublisherEvent) {
    // Returns the event unchanged, so no Publisher or Internal category is set.
    return analyticsEvent;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return publisherTrackingId;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // A null screenName is rejected by the base class's non-null check when the event is tracked.
    return screenName;
  }
}
