/*
 * Sends notification subscription changes as store mutations. updateNotificationSubscription turns
 * a tag and channel into a ClientAction. submitNotificationPreferencesMutation wraps any
 * ClientAction in a StoreMutation aimed at the account's notification preferences URI and hands it
 * to the mutation store. The returned future is the mutation store's own.
 */
package com.google.apps.dots.android.modules.notifications;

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

public final class NSNotificationsClient {
    public final ExperimentsUtil experimentsUtil;
    public final NSClient nsClient;
    public final MutationStoreShim mutationStore;
    public final ServerUris serverUris;
    public static final int NSNotificationsClient$ar$NoOp = 0;
    private static final Logd LOGD = Logd.get(NSNotificationsClient.class);

    /**
     * Only nsClient and experimentsUtil are checked for null; mutationStore and serverUris are
     * stored as given.
     */
    public NSNotificationsClient(NSClient nsClient, MutationStoreShim mutationStore, ExperimentsUtil experimentsUtil, ServerUris serverUris) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsClient);
        this.nsClient = nsClient;
        this.mutationStore = mutationStore;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(experimentsUtil);
        this.experimentsUtil = experimentsUtil;
        this.serverUris = serverUris;
    }

    /**
     * The ClientAction is logged with the account, wrapped in a StoreMutation with priority set to
     * 1, and passed to mutate for that account.
     */
    public final ListenableFuture submitNotificationPreferencesMutation(Account account, DotsSyncV3$ClientAction clientAction) {
        LOGD.d("Submitting ClientAction %s for %s", clientAction, account);
        StoreMutation storeMutation = new StoreMutation(this.serverUris.getNotificationPreferencesUri2(account), clientAction);
        storeMutation.priority$ar$edu$786dc727_0 = 1;
        return this.mutationStore.mutate(account, storeMutation);
    }

    /**
     * Builds a ClientAction whose uri is the tag. Channel 1 maps to 1 and is stored as method 0;
     * any other channel, such as 2, maps to 2 and is stored as 1.
     */
    public final ListenableFuture updateNotificationSubscription(Account account, int channel, String tag) {
        DotsSyncV3$ClientAction$Builder createBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        DotsSyncV3$ClientAction dotsSyncV3$ClientAction = createBuilder.instance;
        // A null tag throws a NullPointerException here, before any mutation is submitted.
        tag.getClass();
        dotsSyncV3$ClientAction.bitField0_ |= 1;
        dotsSyncV3$ClientAction.uri_ = tag;
        createBuilder.copyOnWrite();
        DotsSyncV3$ClientAction dotsSyncV3$ClientAction2 = createBuilder.instance;
        dotsSyncV3$ClientAction2.method_ = (1 != channel ? 2 : 1) - 1;
        dotsSyncV3$ClientAction2.bitField0_ |= 2;
        return submitNotificationPreferencesMutation(account, createBuilder.build());
    }
}
