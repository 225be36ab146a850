package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.analytics.AnalyticsDeduper;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Abstract base class for events that can potentially happen in the UI more than once,
 * and need to be deduped.
 */
public abstract class AnalyticsDedupableEditionEvent extends AnalyticsEditionEvent {

  private static final Logd LOGD = Logd.get(AnalyticsDedupableEditionEvent.class);

  private final long timeCreated;
  /**
   * One deduper is shared by every dedupable event of every subclass, created on first use.
   */
  private static AnalyticsDeduper deduper;

  public AnalyticsDedupableEditionEvent(Edition originalEdition) {
    super(originalEdition);
    timeCreated = System.currentTimeMillis();
  }

  private static AnalyticsDeduper getDeduper() {
    if (deduper == null) {
      deduper = new AnalyticsDeduper();
    }

    return deduper;
  }

  /**
   * Returns the amount of time (in ms) after which a duplicate of this event should be tracked.
   */
  protected abstract long getDedupeExpiryTime();

  public boolean hasDedupeExpired() {
    long currentTime = System.currentTimeMillis();
    // Strictly greater: an event created at 1000 with an expiry of 5000 expires only after 6000.
    return currentTime > timeCreated + getDedupeExpiryTime();
  }

  // All dedupable events must implement equals.
  @Override
  public abstract boolean equals(Object o);

  @Override
  void trackInternal(boolean sendToPublishers) {

    // Deduping happens at send time on the analytics queue, not when track() is called.
    if (getDeduper().shouldIgnore(this)) {
      LOGD.d("Not sending duplicate analytics event: " + this);
    } else {
      super.trackInternal(sendToPublishers);
    }
  }
}
