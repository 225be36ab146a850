/*
 * Warm welcome card view that resolves the card title from a resource id once, in the constructor.
 * The title is sent as the label with the action "Warm Welcome Card Seen", and the A2 event is a
 * view in the current session. The event is dedupable, and equality and hashing use the title
 * alone.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.common.base.Objects;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Tracked once a warm welcome card becomes visible.
 */
public class ReadNowWarmWelcomeCardSeenEvent extends ReadNowWarmWelcomeCardEvent {
  private final String cardTitle;

  public ReadNowWarmWelcomeCardSeenEvent(int titleResId) {
    this.cardTitle = NSDepend.unlocalizedResources().getString(titleResId);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    event.setAction("Warm Welcome Card Seen").setLabel(cardTitle);
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // 60 * 1000 is twice the 30000 the tutorial screen returns; the cast applies to 60 before the
    // multiply, so the product is computed as a long.
    return (long) 60 * 1000;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof ReadNowWarmWelcomeCardSeenEvent) {
      final ReadNowWarmWelcomeCardSeenEvent otherEvent = (ReadNowWarmWelcomeCardSeenEvent) other;
      // Events built from different resource ids that resolve to the same title are equal.
      // cardTitle is non-null because getString either returns a string or throws.
      return cardTitle.equals(otherEvent.cardTitle);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(cardTitle);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }
}
