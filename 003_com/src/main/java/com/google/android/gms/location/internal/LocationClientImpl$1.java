/*
 * Implements a one-shot location callback. The first LocationResult it receives completes the
 * captured task with that result's last location. The callback then asks the enclosing client to
 * unregister it under the "GetCurrentLocation" key, so that no further updates reach it.
 */
package com.google.android.gms.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationClientImpl$1 extends LocationCallback {
    final /* synthetic */ TaskCompletionSource val$taskCompletionSource;
    final /* synthetic */ LocationClientImpl this$0;

    public LocationClientImpl$1(LocationClientImpl locationclientimpl, TaskCompletionSource taskcompletionsource) {
        super();
        this.this$0 = locationclientimpl;
        this.val$taskCompletionSource = taskcompletionsource;
    }

    @Override
    public final void onLocationResult(LocationResult locationresult) {
        // The try-set form leaves the task unchanged if it has already been completed elsewhere,
        // so a late or second delivery cannot override the first result.
        val$taskCompletionSource.trySetResult$ar$ds(locationresult.getLastLocation());
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The key is built from this same callback instance plus the tag. The unregistration
            // outcome goes to a fresh task that nothing reads.
            this.this$0.unregisterLocationCallback(ListenerHolders.createListenerKey(this, "GetCurrentLocation"), false, new TaskCompletionSource<>());
            return;
        } catch (RemoteException remoteexception) {
            return;
        }
    }
}
