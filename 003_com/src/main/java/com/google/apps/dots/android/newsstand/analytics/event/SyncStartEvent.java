/*
 * Builds a debug analytics event for a sync start. The constructor requires a non-null trigger
 * string, which fillAnalyticsEvent attaches unchanged as the "SyncMetadata" pair under the "Sync
 * Started" action.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Forwards information about a sync start.
 */
public class SyncStartEvent extends DebugAnalyticsEvent {
  private final String syncTrigger;

  /**
   * @param syncTrigger the trigger that warranted syncing
   */
  public SyncStartEvent(String syncTrigger, AsyncToken asyncToken) {
    super(asyncToken);
    // Rejects a null trigger with NullPointerException, so the metadata value is never null.
    Preconditions.checkNotNull(syncTrigger);
    this.syncTrigger = syncTrigger;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event)
      throws AnalyticsBaseEvent.AnalyticsEventResolveException {
    NSClient.AnalyticsEvent.NameValuePair syncMetadataPair = new NSClient.AnalyticsEvent.NameValuePair().setName(
        "SyncMetadata").setValue(syncTrigger);
    return event.setAction("Sync Started").addAdditionalData(syncMetadataPair);
  }
}
