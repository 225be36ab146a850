/*
 * Fills an AnalyticsBase event on the Debug screen and in the Debug category, with the action
 * "Sync Started" and the trigger attached as the "SyncMetadata" name-value pair; it gives no
 * publisher tracking id and no A2 event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Preconditions;

/** A debug event telling that a sync started, and what triggered it. */
public final class SyncStartEvent extends AnalyticsBase {
  private final String syncTrigger;

  public SyncStartEvent(String syncTrigger) {
    // The trigger is required up front because every event built from this object writes it as the
    // pair's value.
    Preconditions.checkNotNull(syncTrigger);
    this.syncTrigger = syncTrigger;
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    return "Debug";
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    event.setAction("Sync Started");
    AnalyticsBase.appendNameValuePair(event, "SyncMetadata", syncTrigger);
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean isPublisherEvent) {
    event.setCategory("Debug");
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // No A2 event is built for this debug event.
    return null;
  }
}
