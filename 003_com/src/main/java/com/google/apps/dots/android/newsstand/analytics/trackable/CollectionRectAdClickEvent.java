/*
 * Ad event for a click on the collections page rectangle ad, giving Google Analytics a fixed
 * action string and A2 a click event in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Used to track user clicks on the collections page's ad card.
 */
public final class CollectionRectAdClickEvent extends DfpAdEvent {
  public CollectionRectAdClickEvent(Edition edition) {
    super(edition);
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    // No ad type is given for this ad card.
    return null;
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Collection Rectangle Ad Click";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Reported as an A2 click tied to the current session, while the seen event uses a view.
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
