/*
 * Deferred step with rank 4 that sends transaction code 15 to the map delegate's remote proxy. The
 * parcel holds only the interface token.
 */
package com.google.android.gms.dynamic;

import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class DeferredLifecycleHelper$6 implements DeferredLifecycleHelper$DeferredStateAction {
    final DeferredLifecycleHelper helper;

    public DeferredLifecycleHelper$6(DeferredLifecycleHelper helper2) {
        this.helper = helper2;
    }

    public final int getState() {
        // popDeferredActions called with 4 or lower discards this step.
        return 4;
    }

    public final void run$ar$ds$ee413da6_0() {
        SupportMapFragment$MapFragmentDelegate mapFragmentDelegate = this.helper.delegate$ar$class_merging$12eb21f2_0;
        try {
            BaseProxy proxy = mapFragmentDelegate.delegate$ar$class_merging$186cbe1f_0;
            // Any exception from the call, including RemoteException, is rethrown as
            // RuntimeRemoteException by the catch below.
            proxy.transactAndReadExceptionReturnVoid(15, proxy.obtainAndWriteInterfaceToken());
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
