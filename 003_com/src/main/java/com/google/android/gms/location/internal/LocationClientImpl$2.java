package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Adapts a fixed listener holder and a task to the listener-manager interface. It hands back the
 * holder it was built with. It completes the task with null when the remote side reports that the
 * listener was unregistered. It refuses any attempt to swap in another holder.
 */
final class LocationClientImpl$2 implements LocationClientImpl$ListenerManager {
    final /* synthetic */ ListenerHolder val$listenerHolder;
    final /* synthetic */ TaskCompletionSource val$taskCompletionSource;

    public LocationClientImpl$2(ListenerHolder listenerholder, TaskCompletionSource taskcompletionsource) {
        this.val$listenerHolder = listenerholder;
        this.val$taskCompletionSource = taskcompletionsource;
    }

    @Override
    public final ListenerHolder<LocationCallback> getListenerHolder() {
        return this.val$listenerHolder;
    }

    @Override
    public final void onRemoteUnregister() {
        // A null result only signals that unregistration finished, since there is no value to
        // report.
        this.val$taskCompletionSource.trySetResult$ar$ds(null);
    }

    @Override
    public final void reset(ListenerHolder<LocationCallback> listenerholder) {
        // Every reset attempt throws, so this manager stays bound to its original holder.
        throw new IllegalStateException();
    }
}
