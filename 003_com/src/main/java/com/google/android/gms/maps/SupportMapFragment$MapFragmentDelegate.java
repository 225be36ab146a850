package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

import com.google.android.aidl.BaseProxy;

/** The map service's side of a SupportMapFragment, once the service has made it. */
public final class SupportMapFragment$MapFragmentDelegate {
    public final Fragment fragment;
    public final BaseProxy delegate$ar$class_merging$186cbe1f_0;

    public SupportMapFragment$MapFragmentDelegate(Fragment fragment, BaseProxy delegate) {
        this.fragment = fragment;
        this.delegate$ar$class_merging$186cbe1f_0 = delegate;
    }

    /** Asks the service for the map; the callback hears once it is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        throw new IllegalStateException("The map service does not hand out maps on this device");
    }
}
