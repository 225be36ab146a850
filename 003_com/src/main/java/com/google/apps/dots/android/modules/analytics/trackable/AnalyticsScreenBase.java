package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Base for screen-view events that are not about an edition: the screen is the name given, the
 * publisher tracking id the one given (null for the app's own screens), and like the edition
 * screens they carry no category. Subclasses add fields by overriding fillAnalyticsEvent.
 */
public abstract class AnalyticsScreenBase extends AnalyticsBase {
  private final String screen;
  private final String publisherTrackingId;

  /** A screen that names none reports an empty screen, as the A2-only events do. */
  protected AnalyticsScreenBase() {
    this("", null);
  }

  protected AnalyticsScreenBase(String screen, String publisherTrackingId) {
    this.screen = screen;
    this.publisherTrackingId = publisherTrackingId;
  }

  @Override
  protected String getScreen() {
    return screen;
  }

  @Override
  protected String getPublisherTrackingId() {
    return publisherTrackingId;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
  }

  @Override
  protected final void fillAnalyticsEventCategory(
      DotsShared$AnalyticsEvent$Builder builder, boolean isPublisherEvent) {
  }
}
