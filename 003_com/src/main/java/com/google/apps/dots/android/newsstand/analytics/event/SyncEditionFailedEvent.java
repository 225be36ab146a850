/*
 * Reports a failed edition sync through the debug tracker. The app id is set on the event, and the
 * failure message is attached as a SyncMetadata pair.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * {@link DebugAnalyticsEvent} for edition sync failure.
 *
 */

public class SyncEditionFailedEvent extends DebugAnalyticsEvent {
  private final String appId;
  private final Throwable failedException;
  
  public SyncEditionFailedEvent(String appId, Throwable failedException, AsyncToken asyncToken) {
    super(asyncToken);
    Preconditions.checkNotNull(appId);
    // Required because fillAnalyticsEvent calls getMessage on it.
    Preconditions.checkNotNull(failedException);
    this.appId = appId;
    this.failedException = failedException;
  }
  
  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    // A null message is formatted as the text "null". A message "timeout" gives "Failed exception
    // message: timeout".
    NSClient.AnalyticsEvent.NameValuePair syncMetadataPair = new NSClient.AnalyticsEvent.NameValuePair().setName("SyncMetadata")
        .setValue(String.format("Failed exception message: %s", 
            failedException.getMessage()));
    return event.setAction("Sync Edition Failed")
        .setAppId(appId)
        .addAdditionalData(syncMetadataPair);
  }
}
