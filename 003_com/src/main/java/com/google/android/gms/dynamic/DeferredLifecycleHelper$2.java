/*
 * Sends one deferred lifecycle step to the map delegate's remote proxy as binder transaction code
 * 2. The parcel carries the wrapped activity, the map options stored under "MapOptions" in the
 * attrs bundle, and a scratch copy of the saved state. Map state the remote side leaves in that
 * scratch bundle is then copied back into the caller's saved state.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;
import com.google.android.gms.maps.internal.MapStateHelper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class DeferredLifecycleHelper$2 implements DeferredLifecycleHelper$DeferredStateAction {
    final Activity activity;
    final Bundle attrs;
    final DeferredLifecycleHelper helper;
    final Bundle savedInstanceState;

    public DeferredLifecycleHelper$2(DeferredLifecycleHelper helper2, Activity activity2, Bundle attrs2, Bundle savedInstanceState2) {
        this.helper = helper2;
        this.activity = activity2;
        this.attrs = attrs2;
        this.savedInstanceState = savedInstanceState2;
    }

    /**
     * Rank 0 is the lowest of the shown actions, so only popDeferredActions(0) discards this step.
     */
    public final int getState() {
        return 0;
    }

    public final void run$ar$ds$ee413da6_0() {
        SupportMapFragment$MapFragmentDelegate mapFragmentDelegate = this.helper.delegate$ar$class_merging$12eb21f2_0;
        Activity activity2 = this.activity;
        Bundle bundle = this.attrs;
        Bundle bundle2 = this.savedInstanceState;
        // getParcelable returns null when attrs has no "MapOptions" entry.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            // The transaction works on a fresh bundle, not the caller's. copyMapState moves the
            // map state into it before the call and back out after it.
            MapStateHelper.copyMapState(bundle2, bundle3);
            BaseProxy proxy = mapFragmentDelegate.delegate$ar$class_merging$186cbe1f_0;
            IObjectWrapper wrap = ObjectWrapper.wrap(activity2);
            Parcel obtainAndWriteInterfaceToken = proxy.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, wrap);
            Codecs.writeParcelable(obtainAndWriteInterfaceToken, googleMapOptions);
            Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle3);
            proxy.transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
            MapStateHelper.copyMapState(bundle3, bundle2);
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
