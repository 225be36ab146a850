// Stand-in for Play services' Nearby: the Nearby Messages API. It needs Play services and Bluetooth
// scanning, absent here: calls answer a failed (SERVICE_MISSING) status and no message is found.
package com.google.android.gms.nearby;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.Messages;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.SubscribeOptions;

public final class Nearby {
  public static final Api$ClientKey<Api$Client> MESSAGES_CLIENT_KEY = new Api$ClientKey<>();
  public static final Api<MessagesOptions> MESSAGES_API =
      new Api<>("Nearby.MESSAGES_API", new Api$AbstractClientBuilder<Api$Client, MessagesOptions>() {}, MESSAGES_CLIENT_KEY);

  /**
   * Neither call checks that the client is connected or has MESSAGES_API added, and both fail at
   * once without calling Play services, whose Nearby.Messages calls instead require a connected
   * GoogleApiClient that includes that API.
   */
  public static final Messages Messages = new Messages() {
    @Override
    public PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options) {
      return unavailable(client);
    }

    @Override
    public PendingResult<Status> unsubscribe(GoogleApiClient client, MessageListener listener) {
      return unavailable(client);
    }
  };

  private Nearby() {}

  static PendingResult<Status> unavailable(GoogleApiClient client) {
    return PendingResults.immediatePendingResult(
        new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING), "API: Nearby.MESSAGES_API is not available on this device."),
        client);
  }
}
