/*
 * Builds a debug analytics event for a skipped sync. The constructor requires a non-null reason,
 * and fillAnalyticsEvent sets the action to "Sync Skipped" and attaches that reason unchanged as
 * the "SyncMetadata" pair.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Send information about a sync that was skipped
 */
public class SyncSkippedEvent extends DebugAnalyticsEvent {

  private final String skippedReason;

  /** 
   * @param skippedReason provide the reason the sync was skipped
   */
  public SyncSkippedEvent(String skippedReason, AsyncToken asyncToken) {
    super(asyncToken);
    // A null reason throws NullPointerException here, after the superclass constructor has already
    // run.
    Preconditions.checkNotNull(skippedReason);
    this.skippedReason = skippedReason;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event)
      throws AnalyticsBaseEvent.AnalyticsEventResolveException {
    NSClient.AnalyticsEvent.NameValuePair syncMetadataPair = new NSClient.AnalyticsEvent.NameValuePair().setName(
        "SyncMetadata").setValue(skippedReason);
    return event.setAction("Sync Skipped").addAdditionalData(syncMetadataPair);
  }
}
