/*
 * Ad event for the collections page rectangle ad being shown, giving Google Analytics a fixed
 * action string and A2 a view event in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Triggered when a collections page ad card is shown.
 */
public final class CollectionRectAdSeenEvent extends DfpAdEvent {
  public CollectionRectAdSeenEvent(Edition edition) {
    super(edition);
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    // No ad type is given for this ad card.
    return null;
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Collection Rectangle Ad Seen";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Reported as an A2 view tied to the current session, matching the click event's session
    // handling.
    return a2Context.view$ar$class_merging().inCurrentSession();
  }
}
