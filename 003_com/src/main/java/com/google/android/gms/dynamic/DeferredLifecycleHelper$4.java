/*
 * Deferred step that builds the map's view. It clears the holder frame and sends the inflater, the
 * container and a scratch copy of the saved state to the map delegate's remote proxy as
 * transaction 4. The reply carries an object-wrapper binder, which is turned into an
 * IObjectWrapper, unwrapped into a View and added to the holder. StrictMode checks are relaxed
 * only around the binder call, and the old policy is restored in a finally block.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;
import com.google.android.gms.maps.internal.MapStateHelper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class DeferredLifecycleHelper$4 implements DeferredLifecycleHelper$DeferredStateAction {
    final ViewGroup container;
    final DeferredLifecycleHelper helper;
    final LayoutInflater inflater;
    final FrameLayout holder;
    final Bundle savedInstanceState;

    public DeferredLifecycleHelper$4(DeferredLifecycleHelper helper2, FrameLayout frameLayout, LayoutInflater inflater2, ViewGroup container2, Bundle savedInstanceState2) {
        this.helper = helper2;
        this.holder = frameLayout;
        this.inflater = inflater2;
        this.container = container2;
        this.savedInstanceState = savedInstanceState2;
    }

    public final int getState() {
        // Rank 2, so popDeferredActions called with 2 or lower discards a queued view-building
        // step.
        return 2;
    }

    public final void run$ar$ds$ee413da6_0() {
        // Clearing first means the holder ends up with only the newly returned view, even if this
        // step runs again.
        this.holder.removeAllViews();
        FrameLayout frameLayout = this.holder;
        SupportMapFragment$MapFragmentDelegate mapFragmentDelegate = this.helper.delegate$ar$class_merging$12eb21f2_0;
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup = this.container;
        Bundle bundle = this.savedInstanceState;
        IObjectWrapper asInterface;
        try {
            Bundle bundle2 = new Bundle();
            MapStateHelper.copyMapState(bundle, bundle2);
            // The current policy is kept so the finally block can restore it even when the
            // transaction throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // permitAll lifts every StrictMode thread check for the duration of the remote call.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                BaseProxy proxy = mapFragmentDelegate.delegate$ar$class_merging$186cbe1f_0;
                IObjectWrapper wrap = ObjectWrapper.wrap(layoutInflater);
                IObjectWrapper wrap2 = ObjectWrapper.wrap(viewGroup);
                Parcel obtainAndWriteInterfaceToken = proxy.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, wrap);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, wrap2);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle2);
                Parcel transactAndReadException = proxy.transactAndReadException(4, obtainAndWriteInterfaceToken);
                IBinder binder = transactAndReadException.readStrongBinder();
                // A null binder leaves asInterface null, and that null is what gets passed to
                // unwrap below.
                if (binder == null) {
                    asInterface = null;
                } else {
                    // Use the local object if the binder lives in this process, otherwise wrap it in a proxy
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    asInterface = localInterface instanceof IObjectWrapper ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                // The reply parcel is recycled only after the binder has been read from it.
                transactAndReadException.recycle();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            MapStateHelper.copyMapState(bundle2, bundle);
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
        // This call sits outside the try, so a failure here is not wrapped in
        // RuntimeRemoteException.
        frameLayout.addView((View) ObjectWrapper.unwrap(asInterface));
    }
}
