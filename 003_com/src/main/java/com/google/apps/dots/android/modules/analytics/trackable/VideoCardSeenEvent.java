/*
 * Reports either a video card being viewed or a video reaching its end, for one screen and share
 * URL. The analytics event gets the "Internal" category, an action picked by endEvent and the
 * share URL as post id. A2 receives either a view or an end-view-on-page event. Equality and
 * hashing use all three fields.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

public final class VideoCardSeenEvent extends AnalyticsBase {

  private final boolean endEvent; // True if this is an end event, false if it's a card view.
  private final String screen; // The screen from which the video was viewed.
  private final String shareUrl; // Share URL for the post or card.

  public VideoCardSeenEvent(boolean endEvent, String screen, String shareUrl) {
    this.screen = screen;
    this.endEvent = endEvent;
    this.shareUrl = shareUrl;
  }

  @Override
  public boolean isDedupable() {
    // End events return false, so only card views can be deduplicated.
    return !endEvent;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 60 * 1000;
  }

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected String getScreen() {
    return screen;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isOfflineEdition) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent instance = builder.instance;
    instance.bitField0_ |= 8;
    instance.category_ = "Internal";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent instance = builder.instance;
    instance.bitField0_ |= 0x10;
    // For example, endEvent true gives "Video Seen End" and false gives "Video Card View".
    instance.action_ = endEvent ? "Video Seen End" : "Video Card View";
    // The post id must not be null.
    shareUrl.getClass();
    instance.bitField0_ |= 0x4000;
    instance.postId_ = shareUrl;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // End events pass null to endViewOnPage; card views use a plain view event.
    return endEvent ? context.endViewOnPage$ar$class_merging(null).inCurrentSession()
        : context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoCardSeenEvent)) {
      return false;
    }
    VideoCardSeenEvent that = (VideoCardSeenEvent) o;
    // This event's shareUrl and screen must be non-null, or this comparison throws
    // NullPointerException.
    return shareUrl.equals(that.shareUrl) && screen.equals(that.screen) && endEvent == that.endEvent;
  }

  @Override
  public int hashCode() {
    // endEvent is boxed to Boolean. Hashing the same three fields as equals gives equal events the
    // same hash.
    return Arrays.hashCode(new Object[]{screen, shareUrl, endEvent});
  }
}
