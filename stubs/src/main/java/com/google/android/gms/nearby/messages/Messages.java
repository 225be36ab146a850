// Stand-in for Play services' Nearby Messages calls (see Nearby: they answer a failed status here).
package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface Messages {
  PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options);

  PendingResult<Status> unsubscribe(GoogleApiClient client, MessageListener listener);
}
