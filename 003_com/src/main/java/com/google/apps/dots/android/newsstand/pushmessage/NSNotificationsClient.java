/*
 * Builds sync ClientAction mutations aimed at an account's notification-preferences URIs and
 * queues them through the mutation store. updateNotificationSubscription fills a ClientAction with
 * the app id as its URI and a method derived from the action code. It then hands that action to
 * submitNotificationPreferencesMutation, which wraps it in a StoreMutation targeted at the
 * preferences URI. Other classes in this package read the public serverUris and mutationStore
 * fields directly to build their own requests and mutations.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.common.util.concurrent.ListenableFuture;

/** A client for fetching and submitting the user's notification preferences. */
public final class NSNotificationsClient {

  public static final int NO_OP = 0;

  public final NSClient nsClient;
  public final MutationStoreShim mutationStore;
  public final ExperimentsUtil experimentsUtil;
  public final ServerUris serverUris;

  private static final Logd LOGD = Logd.get("NSNotificationsClient");

  /**
   * Only nsClient and experimentsUtil are checked for null; mutationStore and serverUris are
   * stored exactly as given.
   */
  public NSNotificationsClient(
      NSClient nsClient,
      MutationStoreShim mutationStore,
      ExperimentsUtil experimentsUtil,
      ServerUris serverUris) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(nsClient);
    this.nsClient = nsClient;
    this.mutationStore = mutationStore;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(experimentsUtil);
    this.experimentsUtil = experimentsUtil;
    this.serverUris = serverUris;
  }

  /**
   * The future comes straight from the mutation store, so its completion and failure follow the
   * store's handling of the queued mutation.
   */
  public final ListenableFuture submitNotificationPreferencesMutation(
      Account account, DotsSyncV3$ClientAction clientAction) {
    LOGD.d("Submitting ClientAction %s for %s", clientAction, account);
    StoreMutation mutation =
        new StoreMutation(serverUris.getNotificationPreferencesUri2(account), clientAction);
    // Priority is set on the mutation before mutate() is called, so the store receives it already
    // configured.
    mutation.priority$ar$edu$786dc727_0 = 1;
    return mutationStore.mutate(account, mutation);
  }

  public final ListenableFuture updateNotificationSubscription(
      Account account, int action, String appId) {
    DotsSyncV3$ClientAction$Builder clientActionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // Protobuf-lite guard: if the builder's instance was already built, it is copied before the
    // direct field writes below so a built message is never altered.
    if (clientActionBuilder.isBuilt) {
      clientActionBuilder.copyOnWriteInternal();
      clientActionBuilder.isBuilt = false;
    }
    DotsSyncV3$ClientAction clientAction = clientActionBuilder.instance;
    // Throws NullPointerException for a null appId before any field of the action is touched.
    appId.getClass();
    clientAction.bitField0_ |= 1;
    clientAction.uri_ = appId;
    // Method 0 when action is 1, otherwise method 1.
    clientAction.method_ = (action == 1 ? 1 : 2) - 1;
    // Bit 1 marks uri_ as present and bit 2 marks method_ as present, matching the two fields
    // written above.
    clientAction.bitField0_ |= 2;
    return submitNotificationPreferencesMutation(
        account, clientActionBuilder.build());
  }
}
