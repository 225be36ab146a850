package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.protos.dots.NSClient;

/**
 * Forwards information about an abnormal, failed sync.
 */
public class SyncFailedEvent extends DebugAnalyticsEvent {

  private final int failedCount;
  private final int successCount;
  private final long lengthOfEventInMillis;

  /**
   * @param failedCount the number of failed syncs
   * @param successCount the number of successful syncs (despite overall sync being marked as
   *        failed)
   */
  public SyncFailedEvent(int failedCount, int successCount, AsyncToken asyncToken,
      long lengthOfEventInMillis) {
    super(asyncToken);
    this.failedCount = failedCount;
    this.successCount = successCount;
    this.lengthOfEventInMillis = lengthOfEventInMillis;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event)
      throws AnalyticsBaseEvent.AnalyticsEventResolveException {
    // Both counts go into one text pair, for example "failedSyncCount = 3, successSyncCount = 5".
    NSClient.AnalyticsEvent.NameValuePair syncMetadataPair = new NSClient.AnalyticsEvent.NameValuePair().setName(
        "SyncMetadata").setValue(
        String.format("failedSyncCount = %d, successSyncCount = %d", failedCount, successCount));
    // The value is whole seconds, truncated toward zero: 2999 ms reports 2, and any sync under
    // 1000 ms reports 0.
    return event.setAction("Sync Failed").setValue(lengthOfEventInMillis / 1000L)
        .addAdditionalData(syncMetadataPair);
  }
}
