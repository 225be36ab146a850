/*
 * Supplies an analytics trackable on demand: the id and type passed in at construction are kept
 * and wrapped in a new ActionInfoCardSeenEvent on each call to get.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

public final class ActionInfoCardSeenEventProvider implements AnalyticsEventProvider {
  private final String id;
  private final String type;

  public ActionInfoCardSeenEventProvider(String id, String type) {
    this.id = id;
    this.type = type;
  }

  @Override
  public Trackable get() {
    return new ActionInfoCardSeenEvent(id, type);
  }
}
