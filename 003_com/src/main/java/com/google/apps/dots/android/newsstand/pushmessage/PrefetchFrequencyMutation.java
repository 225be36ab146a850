/*
 * Builds and submits one mutation that sets the notification frequency override for one account
 * each time it is called. call() first builds a NotificationPreferenceOverrides message holding
 * only the frequency and serializes it to bytes. Those bytes become the body of a ClientAction
 * whose URI is the account's frequency path and whose method is 0. The action is then handed to
 * NSNotificationsClient.submitNotificationPreferencesMutation. Every call builds fresh messages,
 * so running it twice submits two mutations.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.proto.DotsShared$NotificationPreferenceOverrides;
import com.google.apps.dots.proto.DotsShared$NotificationPreferenceOverrides$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} which sets the notification frequency preference.
 */
public final class PrefetchFrequencyMutation implements Callable<ListenableFuture> {
  private final NSNotificationsClient client;
  private final int frequency;
  private final Account account;

  public PrefetchFrequencyMutation(NSNotificationsClient client, int frequency, Account account) {
    this.client = client;
    this.frequency = frequency;
    this.account = account;
  }

  @Override
  public ListenableFuture call() {
    NSNotificationsClient client = this.client;
    int frequency = this.frequency;
    Account account = this.account;
    DotsShared$NotificationPreferenceOverrides$Builder overrideBuilder =
        DotsShared$NotificationPreferenceOverrides.DEFAULT_INSTANCE.createBuilder();
    // Protobuf-lite copy-on-write guard: a built instance is copied before the direct field
    // writes.
    if (overrideBuilder.isBuilt) {
      overrideBuilder.copyOnWriteInternal();
      overrideBuilder.isBuilt = false;
    }
    DotsShared$NotificationPreferenceOverrides overrides =
        overrideBuilder.instance;
    // Bit 2 records frequencyPreference_ as present alongside the value written next.
    overrides.bitField0_ |= 2;
    overrides.frequencyPreference_ = frequency;
    com.google.protobuf.AbstractMessageLite clientActionBody =
        (DotsShared$NotificationPreferenceOverrides) overrideBuilder.build();
    DotsSyncV3$ClientAction$Builder clientActionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    ServerUris serverUris = client.serverUris;
    // The frequency path is resolved from the account's base URIs held by the client's ServerUris.
    String frequencyUri = ServerUris$BasePaths.PREFS_NOTIFICATIONS_FREQUENCY.get(serverUris.getUris(account));
    if (clientActionBuilder.isBuilt) {
      clientActionBuilder.copyOnWriteInternal();
      clientActionBuilder.isBuilt = false;
    }
    DotsSyncV3$ClientAction clientAction = clientActionBuilder.instance;
    // A null path throws NullPointerException here, before any field of the action is set.
    frequencyUri.getClass();
    clientAction.bitField0_ |= 1;
    clientAction.uri_ = frequencyUri;
    clientAction = clientActionBuilder.instance;
    clientAction.method_ = 0;
    // Bit 1 marks uri_ as present and bit 2 marks method_ as present.
    clientAction.bitField0_ |= 2;
    // The overrides message is already built, so its serialized bytes are fixed before they are
    // attached.
    ByteString body = clientActionBody.toByteString();
    if (clientActionBuilder.isBuilt) {
      clientActionBuilder.copyOnWriteInternal();
      clientActionBuilder.isBuilt = false;
    }
    clientAction = clientActionBuilder.instance;
    // Bit 0x10 marks body_ as present, so the action carries both the target URI and the
    // serialized overrides.
    clientAction.bitField0_ |= 0x10;
    clientAction.body_ = body;
    DotsSyncV3$ClientAction action = clientActionBuilder.build();
    return client.submitNotificationPreferencesMutation(account, action);
  }
}
