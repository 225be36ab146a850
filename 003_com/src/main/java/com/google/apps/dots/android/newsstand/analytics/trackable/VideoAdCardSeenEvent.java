/*
 * Reports that a video ad was seen, mapped to an AD_VIEW A2 event in the current session. The
 * event is dedupable with an expiry value of 60000, and equals and hashCode both use ad id, title,
 * post id and reading edition, so two events for the same ad in the same place compare equal.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Objects;

/**
 * Signals that a Video Ad was seen.
 *
 * <p>GA Category: Monetization</p>
 * <p>GA Action: Video Ad Seen</p>
 *
 */
public class VideoAdCardSeenEvent extends VideoAdBaseEvent {

  public VideoAdCardSeenEvent(Ad ad, String name) {
    super(ad, name);
  }

  public VideoAdCardSeenEvent(Ad ad, Edition readingEdition) {
    super(ad, readingEdition);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Video Ad Seen";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.AD_VIEW).inCurrentSession();
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // Returned as a long; the parent decides how this value bounds the dedupe window.
    return 60000L;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof VideoAdCardSeenEvent) {
      VideoAdCardSeenEvent other = (VideoAdCardSeenEvent) object;
      // Each field goes through Objects.equal, so two nulls count as a match, as with a null
      // postId on both sides.
      return Objects.equal(getAdId(), other.getAdId())
          && Objects.equal(getAdTitle(), other.getAdTitle())
          && Objects.equal(postId, other.postId)
          && Objects.equal(readingEdition, other.readingEdition);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so events that are equal also hash alike.
    return Objects.hashCode(getAdId(), getAdTitle(), postId, readingEdition);
  }
}
