/*
 * Logs that an action info card was shown on a screen. For Google Analytics it fills the action
 * "Action Info Card Seen", the card id pair and the category "Internal", and for A2 it reports a
 * view in the current session. The event declares itself dedupable: equals and hashCode compare
 * the card id and screen name, and the dedupe expiry time is one minute.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import android.text.format.DateUtils;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

import java.util.Arrays;

public final class ActionInfoCardSeenEvent extends AnalyticsBase {
  private final String analyticsScreenName;
  private final String cardAnalyticsId;

  public ActionInfoCardSeenEvent(String cardAnalyticsId, String analyticsScreenName) {
    // Both strings must be non-null and non-empty. The equals and hashCode below depend on this,
    // since they call methods on these fields without null checks.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(cardAnalyticsId));
    this.cardAnalyticsId = cardAnalyticsId;
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(analyticsScreenName));
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ActionInfoCardSeenEvent)) return false;
    ActionInfoCardSeenEvent event = (ActionInfoCardSeenEvent) o;
    // Two events are equal only if both the card id and the screen name match. A different screen
    // gives a separate event even for the same card.
    if (!cardAnalyticsId.equals(event.cardAnalyticsId)) return false;
    if (!analyticsScreenName.equals(event.analyticsScreenName)) return false;
    return true;
  }

  @Override
  protected final String getScreen() {
    return analyticsScreenName;
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // The builder's instance is copied first if immutable, so the direct field writes below never
    // touch a shared message.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "Action Info Card Seen";
    // Adds the card id under the key ActionInfoCardId.
    appendNameValuePair(builder, "ActionInfoCardId", cardAnalyticsId);
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean isPublisherEvent) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields equals compares, so equal events share a hash code.
    return Arrays.hashCode(new Object[]{cardAnalyticsId, analyticsScreenName});
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // A2 sees this as a view event in the current session.
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }

  @Override protected final long getDedupeExpiryTime() {
    // One minute, i.e. 60000 milliseconds.
    return DateUtils.MINUTE_IN_MILLIS;
  }
}
