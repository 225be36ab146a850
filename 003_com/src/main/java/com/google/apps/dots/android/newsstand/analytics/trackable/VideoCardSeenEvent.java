/*
 * Tracks a video card coming into view or that view ending, chosen by endEvent. For A2 the event
 * is either view or endViewOnPage, with no page number, in the current session. On the legacy side
 * the action names the case, the share URL becomes the post id, the category is "Internal" and the
 * screen is the one given. Only start events can be deduplicated, for 60 seconds. Equality covers
 * screen, shareUrl and endEvent.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

import java.util.Arrays;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * Analytics representing a VIDEO card-view or view-end.
 */
public final class VideoCardSeenEvent extends AnalyticsBase {
  private final boolean endEvent;
  private final String screen;
  private final String shareUrl;

  public VideoCardSeenEvent(boolean endEvent, String screen, String shareUrl) {
    // The fields are stored as given, with no null checks.
    this.screen = screen;
    this.endEvent = endEvent;
    this.shareUrl = shareUrl;
  }

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    return screen;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // endViewOnPage receives null because this event keeps no page number.
    return endEvent ? context.endViewOnPage$ar$class_merging(null).inCurrentSession()
        : context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // Example: endEvent true gives "Video Seen End", and false gives "Video Card View". Both set
    // the post id to shareUrl.
    analyticsEvent.setAction(endEvent ? "Video Seen End" : "Video Card View");
    analyticsEvent.setPostId(shareUrl);
  }

  @Override
  public boolean isDedupable() {
    // End events are never deduplicated. A repeated card view with the same screen and URL falls
    // inside the window and counts as a duplicate.
    return !endEvent;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // 60,000 ms, which is 60 seconds, is the window in which repeated start events count as
    // duplicates.
    return 60000;
  }

  @Override
  public int hashCode() {
    // Covers the same three fields equals compares, so equal events hash alike.
    return Arrays.hashCode(new Object[] {screen, shareUrl, endEvent});
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideoCardSeenEvent)) {
      return false;
    }
    VideoCardSeenEvent that = (VideoCardSeenEvent) other;
    // shareUrl and screen must be non-null here, because equals is called on them directly.
    return this.shareUrl.equals(that.shareUrl)
        && this.screen.equals(that.screen)
        && this.endEvent == that.endEvent;
  }
}
