/*
 * Reports that a pixel-tracking request succeeded, as a non-interaction event on the "Debug
 * Metadata" screen. For A2, A2Util takes a PIXEL_TRACKING_SUCCESS event in the current session and
 * adds the play log event and the request URL. On the legacy path the builder gets the "Pixel
 * Tracking Succeeded" action under the "Internal" category. Events can be deduplicated for 30
 * seconds. equals and hashCode both compare the URL and the log event, so a repeat for the same
 * request and log event counts as a duplicate.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Util;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class PixelTrackingSuccessEvent extends AnalyticsBase {

  /**
   * Equals 30 seconds, which is 30,000 ms. getDedupeExpiryTime returns this as the dedupe window.
   */
  private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);

  private final String ptRequestUrl;
  private final PlayNewsstand.PlayNewsstandLogEvent playLogEvent;

  public PixelTrackingSuccessEvent(String ptRequestUrl, PlayNewsstand.PlayNewsstandLogEvent playLogEvent) {
    // Both fields are required, and checkNotNull throws NullPointerException on null. So every
    // instance holds a non-null URL and log event when it is compared or hashed.
    this.ptRequestUrl = Preconditions.checkNotNull(ptRequestUrl);
    this.playLogEvent = Preconditions.checkNotNull(playLogEvent);
  }

  @Override
  protected boolean isNonInteraction() {
    // Marks the event as something the user did not do.
    return true;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Debug Metadata";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return A2Util.addPixelTrackerURLToEvent(context.simpleEvent$ar$class_merging(DotsConstants$EventType.PIXEL_TRACKING_SUCCESS)
        .inCurrentSession(), playLogEvent, ptRequestUrl);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Pixel Tracking Succeeded");
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal events always produce equal hash
    // codes.
    return Arrays.hashCode(new Object[]{ptRequestUrl, playLogEvent});
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PixelTrackingSuccessEvent)) {
      return false;
    }
    PixelTrackingSuccessEvent that = (PixelTrackingSuccessEvent) other;
    // Two events are equal only when both the request URL and the play log event match.
    return Objects.equal(this.ptRequestUrl, that.ptRequestUrl)
        && Objects.equal(this.playLogEvent, that.playLogEvent);
  }
}
