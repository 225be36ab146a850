/*
 * Function the aggregator runs for the first app listener. It registers one process-wide listener
 * with the service through a listener holder, pairing a register call with the matching unregister
 * call. If the resulting task fails or is cancelled, the app listener is removed from the
 * aggregator again, so a later registration starts from empty.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.inapp_reach.Features;
import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;

/**
 * {@link com.google.common.base.Function} that registers the aggregated {@link
 * OnAccountMessagesListener}.
 */
public final class RegisterAccountMessagesFunction implements Function {
    public final InternalInAppReachClient client;

    public RegisterAccountMessagesFunction(InternalInAppReachClient client) {
        this.client = client;
    }

    @Override
    public final Object apply(Object listenerObj) {
        OnAccountMessagesListener listener = (OnAccountMessagesListener) listenerObj;
        // The holder wraps the shared static listener, not the app's listener, so one service
        // registration serves every aggregated listener.
        ListenerHolder holder =
                client.registerListener(
                        AccountMessagesApis.clientAccountMessagesListener,
                        "accountMessagesListener");
        RegisterAccountMessagesRemoteCall registerCall =
                new RegisterAccountMessagesRemoteCall(client, new AccountMessagesApis$1(holder));
        UnregisterAccountMessagesRemoteCall unregisterCall =
                new UnregisterAccountMessagesRemoteCall(client);
        RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
        builder.holder = holder;
        builder.features = new Feature[]{Features.ACCOUNT_MESSAGES};
        builder.register = registerCall;
        builder.unregister = unregisterCall;
        builder.methodKey = 28007;
        Task registerTask = client.doRegisterEventListener(builder.build());
        // Without these, a failed or cancelled registration would leave the listener in the
        // aggregator, and later registrations would skip the service call.
        registerTask.addOnFailureListener$ar$ds$cdc8d67c_0(new OnFailureUnregisterListener(listener));
        registerTask.addOnCanceledListener$ar$ds$530ccaf6_0(new OnCanceledUnregisterListener(listener));
        return registerTask;
    }
}
