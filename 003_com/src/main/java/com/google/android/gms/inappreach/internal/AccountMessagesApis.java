/*
 * Entry points for account messages. A fetch is sent as a read call, and listener registration
 * goes through one shared static aggregator, so many app listeners share a single service
 * registration. Register and unregister give the aggregator the function it runs when the first
 * listener arrives or the last one leaves.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.inapp_reach.Features;
import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.android.gms.inappreach.TriggerFetchRequestContext;

import java.util.Map;

/**
 * Internal class for performing API calls for the account messages feature.
 */
public final class AccountMessagesApis {
    /**
     * Static instance that the remote calls in this package read; there is one object for the
     * whole process.
     */
    public static final AccountMessagesApis$ClientOnAccountMessagesListener clientAccountMessagesListener = new AccountMessagesApis$ClientOnAccountMessagesListener();
    /**
     * Fan-out callback: each data value the aggregator receives is cast to a Map and passed to the
     * registered listener's onAccountsMessages.
     */
    static final ClientListenersAggregator accountMessagesListenerAggregator = new ClientListenersAggregator(
            (listener, accountMessagesData) -> ((OnAccountMessagesListener) listener)
                    .onAccountsMessages((Map) accountMessagesData));

    /** Fetch new account messages. */
    public static void fetchAccountMessages$ar$ds$1cc12928_0(
            TriggerFetchRequestContext triggerFetchRequestContext, InternalInAppReachClient internalInAppReachClient) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The call is tied to the ACCOUNT_MESSAGES feature, and execute holds the remote call that
        // sends the serialized request context.
        builder.features = new Feature[]{Features.ACCOUNT_MESSAGES};
        builder.execute = new FetchAccountMessagesRemoteCall(triggerFetchRequestContext);
        builder.methodKey = 28010;
        internalInAppReachClient.doRead(builder.build());
    }

    /** Register a listener to be notified of account messages updates. */
    public static void registerListener$ar$ds$8d7c2bd_0(
            OnAccountMessagesListener onAccountMessagesListener,
            InternalInAppReachClient internalInAppReachClient) {
        // RegisterAccountMessagesFunction runs only if this listener is the first in the
        // aggregator; otherwise the listener is just added and may receive the last delivered
        // data.
        accountMessagesListenerAggregator.registerListener(
                onAccountMessagesListener,
                new RegisterAccountMessagesFunction(internalInAppReachClient));
    }

    /**
     * Unregister a previously registered {@link OnAccountMessagesListener} to no longer receive
     * updates.
     */
    public static void unregisterListener$ar$ds$f1d071eb_0(
            OnAccountMessagesListener onAccountMessagesListener,
            InternalInAppReachClient internalInAppReachClient) {
        accountMessagesListenerAggregator.unregisterListener(
                onAccountMessagesListener,
                new AccountMessagesApis$$ExternalSyntheticLambda3(internalInAppReachClient));
    }
}
