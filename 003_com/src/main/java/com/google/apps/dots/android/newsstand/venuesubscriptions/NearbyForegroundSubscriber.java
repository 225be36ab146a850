/*
 * Manages a Nearby Messages subscription for one activity. The subscription listens over Bluetooth
 * Low Energy for the beacon message type defined here and forwards matching messages to
 * VenueSubscriptionsHelper. subscribe and unsubscribe only record the requested operation in
 * pendingApiOp and call connectOrDoPendingOp. If the GoogleApiClient is not connected yet, that
 * call connects it, and onConnected calls back in to run whichever operation was requested last.
 * After running an unsubscribe, the object disconnects its client.
 */
package com.google.apps.dots.android.newsstand.venuesubscriptions;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.Messages;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * Encapsulates the logic for subscribing and unsubscribing to all Nearby messages which we care
 * about. Not thread-safe, except for subscribe and unsubscribe methods.
 */
class NearbyForegroundSubscriber implements GoogleApiClient$ConnectionCallbacks,
    GoogleApiClient$OnConnectionFailedListener {
  /**
   * Set in the static block below. It limits discovery to BLE and to messages of
   * NEWSSTAND_MESSAGE_TYPE in the given namespace.
   */
  static final SubscribeOptions NEARBY_SUBSCRIBE_OPTIONS;

  private static final Logd LOGD = Logd.get(NearbyForegroundSubscriber.class);
  // Namespaced type of the messages sent out by Newsstand beacons.
  private static final String NEWSSTAND_MESSAGE_TYPE = "newsstand_unlock";
  /**
   * Given to the Messages API when apiClientForNearby builds each client.
   */
  private static final MessagesOptions NEARBY_MESSAGES_OPTIONS = new MessagesOptions.Builder()
      .setPermissions(2)
      .build();

  static {
    SubscribeOptions.Builder subscribeOptionsBuilder = new SubscribeOptions.Builder()
        .setStrategy(Strategy.BLE_ONLY)
        .setFilter(new MessageFilter.Builder().includeNamespacedType(
            "venus-gcp", NEWSSTAND_MESSAGE_TYPE).build());
    NEARBY_SUBSCRIBE_OPTIONS = subscribeOptionsBuilder.build();
  }

  private final MessageListener messageListener;
  private final Messages messagesApi;
  // The following fields (googleApiClient, minor pending race conditions) will only ever be
  // accessed by a single thread at a time.
  private final GoogleApiClient googleApiClient;
  /**
   * Holds one of the PENDING_OP constants. Only the latest request is kept. For example, if
   * subscribe and then unsubscribe are called before the client connects, only the unsubscribe
   * runs.
   */
  private int pendingApiOp = PENDING_OP_NONE;

  /**
   * Each subscriber builds its own client bound to the given activity.
   */
  private NearbyForegroundSubscriber(Activity ctx, MessageListener messageListener) {
    this.messageListener = Preconditions.checkNotNull(messageListener);
    googleApiClient = apiClientForNearby(Preconditions.checkNotNull(ctx));
    messagesApi = Nearby.Messages;
  }

  /**
   * Factory to create new {@link NearbyForegroundSubscriber} instances.
   */
  public static class SubscriberFactory {
    private final MessageListener messageListener;
    public SubscriberFactory(MessageListener messageListener) {
      this.messageListener = Preconditions.checkNotNull(messageListener);
    }
    /** Creates a new subscriber associated with {@code appContext} */
    public NearbyForegroundSubscriber newSubscriber(Activity appContext) {
      // Every subscriber from one factory shares the same listener instance.
      return new NearbyForegroundSubscriber(appContext, messageListener);
    }
  }

  /** Simple MessageListener implementation */
  public static class FreeContentPassNearbyMessageListener extends MessageListener {
    @Override
    public void onFound(Message message) {
      LOGD.di("MessageListener.onFound %s", message);
      if (isNewsstandMessage(message)) {
        // A message without content is passed on as an empty string, which
        // VenueSubscriptionsHelper turns into default parameters. Content bytes are decoded with
        // the platform default charset.
        String encodedParams =
            message.getContent() == null ? "" : new String(message.getContent());
        NSDepend.venueSubscriptionsHelper().unlockContentBecauseOfBeaconDiscovery(encodedParams);
      }
    }
  }

  /** Returns true if {@code message} was sent by a Newsstand beacon. */
  public static boolean isNewsstandMessage(Message message) {
    // A null message or a null type gives false rather than throwing.
    return message != null && Objects.equal(message.getType(), NEWSSTAND_MESSAGE_TYPE);
  }

  public synchronized void subscribe() {
    pendingApiOp = PENDING_OP_SUBSCRIBE;
    connectOrDoPendingOp();
  }

  public synchronized void unsubscribe() {
    pendingApiOp = PENDING_OP_UNSUBSCRIBE;
    connectOrDoPendingOp();
  }

  private static final int PENDING_OP_NONE = 0;
  private static final int PENDING_OP_SUBSCRIBE = 1;
  private static final int PENDING_OP_UNSUBSCRIBE = 2;

  /**
   * Both the public requests and onConnected end up here. The pending operation is reset to NONE
   * after it runs, so a later reconnect does not repeat it.
   */
  private synchronized void connectOrDoPendingOp() {
    if (!googleApiClient.isConnected()) {
      googleApiClient.connect();
    } else {
      switch (pendingApiOp) {
        case PENDING_OP_SUBSCRIBE:
          internalSubscribe();
          pendingApiOp = PENDING_OP_NONE;
          break;
        case PENDING_OP_UNSUBSCRIBE:
          internalUnsubscribe();
          pendingApiOp = PENDING_OP_NONE;
          break;
        case PENDING_OP_NONE:
          break;
      }
    }
  }

  private void internalSubscribe() {
    messagesApi.subscribe(googleApiClient, messageListener, NEARBY_SUBSCRIBE_OPTIONS)
        .setResultCallback(new ResultCallback<Status>() {
          @Override
          public void onResult(Status status) {
            LOGD.di("internalSubscribe result: %s", status);
          }
        });
  }

  private void internalUnsubscribe() {
    messagesApi.unsubscribe(googleApiClient, messageListener).setResultCallback(
        new ResultCallback<Status>() {
          @Override
          public void onResult(Status status) {
            LOGD.di("internalUnsubscribe result: %s", status);
          }
        });
    // The client is disconnected right after the unsubscribe call is issued. A later subscribe on
    // this instance must therefore reconnect first.
    googleApiClient.disconnect();
  }

  @Override
  public synchronized void onConnected(Bundle bundle) {
    LOGD.di("NearbyForegroundSubscriber.onConnected");
    // The API client has connected.
    connectOrDoPendingOp();
  }

  /**
   * Only logs. Nothing is retried here; a pending operation runs only after a later onConnected.
   */
  @Override
  public synchronized void onConnectionSuspended(int cause) {
    LOGD.di("NearbyForegroundSubscriber.onConnectionSuspended");
  }

  /**
   * Only logs. pendingApiOp keeps its value, so it runs on the next successful connection, or is
   * replaced by the next subscribe or unsubscribe.
   */
  @Override
  public synchronized void onConnectionFailed(ConnectionResult connectionResult) {
    LOGD.di(
        "NearbyForegroundSubscriber.onConnectionFailed: " + connectionResult.toString());
  }

  private GoogleApiClient apiClientForNearby(Activity ctx) {
    LOGD.di("Creating GoogleApiClient instance. Activity context: " + ctx);
    // This object is registered as both the connection callback and the failure listener. That is
    // how onConnected gets to run the pending operation.
    return new GoogleApiClient$Builder(ctx)
        .addApi(Nearby.MESSAGES_API, NEARBY_MESSAGES_OPTIONS)
        .addOnConnectionFailedListener(this)
        .addConnectionCallbacks(this)
        .build();
  }
}
