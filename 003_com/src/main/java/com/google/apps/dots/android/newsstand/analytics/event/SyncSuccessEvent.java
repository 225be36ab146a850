/*
 * Builds a debug analytics event for a successful sync. Its value is the event duration, and the
 * success count is attached as formatted "SyncMetadata" text under the "Sync Success" action.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.protos.dots.NSClient;

/**
 * Forwards information about a successful sync.
 */
public class SyncSuccessEvent extends DebugAnalyticsEvent {

  private final int successCount;
  private final long lengthOfEventInMillis;

  /**
   * @param successCount the number of successful syncs
   */
  public SyncSuccessEvent(int successCount, AsyncToken asyncToken, long lengthOfEventInMillis) {
    super(asyncToken);
    this.successCount = successCount;
    this.lengthOfEventInMillis = lengthOfEventInMillis;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event)
      throws AnalyticsBaseEvent.AnalyticsEventResolveException {
    NSClient.AnalyticsEvent.NameValuePair syncMetadataPair = new NSClient.AnalyticsEvent.NameValuePair().setName(
        "SyncMetadata").setValue(String.format("successSyncCount = %d", successCount));
    // Integer division truncates the duration to whole seconds, so 2999 ms reports 2 and anything
    // under 1000 ms reports 0.
    return event.setAction("Sync Success").setValue(lengthOfEventInMillis / 1000L)
        .addAdditionalData(syncMetadataPair);
  }
}
