/*
 * Deferred step that adds the hosting fragment's "MapOptions" argument to a scratch copy of the
 * saved map state. It sends that copy to the map delegate's remote proxy as transaction 3, then
 * copies the scratch bundle back into the caller's bundle.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;
import com.google.android.gms.maps.internal.MapStateHelper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class DeferredLifecycleHelper$3 implements DeferredLifecycleHelper$DeferredStateAction {
    final DeferredLifecycleHelper helper;
    final Bundle savedInstanceState;

    public DeferredLifecycleHelper$3(DeferredLifecycleHelper helper2, Bundle savedInstanceState2) {
        this.helper = helper2;
        this.savedInstanceState = savedInstanceState2;
    }

    public final int getState() {
        // Rank 1, so popDeferredActions called with 1 or 0 discards this step.
        return 1;
    }

    public final void run$ar$ds$ee413da6_0() {
        SupportMapFragment$MapFragmentDelegate mapFragmentDelegate = this.helper.delegate$ar$class_merging$12eb21f2_0;
        Bundle bundle = this.savedInstanceState;
        try {
            Bundle bundle2 = new Bundle();
            MapStateHelper.copyMapState(bundle, bundle2);
            Bundle arguments = mapFragmentDelegate.fragment.getArguments();
            // Fragments created without arguments, or without map options, skip this step and send
            // only the copied state.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                MapStateHelper.saveState(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            BaseProxy proxy = mapFragmentDelegate.delegate$ar$class_merging$186cbe1f_0;
            Parcel obtainAndWriteInterfaceToken = proxy.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle2);
            proxy.transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
            // Copying back after the transaction lets changes made by the remote side reach the
            // caller's bundle.
            MapStateHelper.copyMapState(bundle2, bundle);
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
