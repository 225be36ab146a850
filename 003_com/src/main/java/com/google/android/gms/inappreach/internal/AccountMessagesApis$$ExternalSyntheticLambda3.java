/*
 * A function step that ignores its input and asks the client to unregister the single shared
 * account messages listener.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.common.base.Function;

/** Unregisters the process-wide account messages listener from the service. */
public final class AccountMessagesApis$$ExternalSyntheticLambda3 implements Function {
    private final InternalInAppReachClient client;

    public AccountMessagesApis$$ExternalSyntheticLambda3(InternalInAppReachClient client) {
        this.client = client;
    }

    @Override
    public final Object apply(Object result) {
        // The key is built from the static listener and its type tag, and the client's return
        // value becomes this step's result.
        return client.doUnregisterEventListener(
                ListenerHolders.createListenerKey(
                        AccountMessagesApis.clientAccountMessagesListener, "accountMessagesListener"),
                28008);
    }
}
