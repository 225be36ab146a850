package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.DeferredLifecycleHelper$1;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a SupportMapFragment's delegate through the maps service. This machine has no maps
 * service, so no delegate is ever made: the lifecycle steps stay queued, the map callbacks wait,
 * and the fragment shows that maps are unavailable.
 */
public final class SupportMapFragment$MapFragmentLifecycleHelper extends DeferredLifecycleHelper {
    public final Fragment fragment;
    public final List<OnMapReadyCallback> mapReadyCallbacks = new ArrayList<>();

    SupportMapFragment$MapFragmentLifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void createDelegate$ar$class_merging(DeferredLifecycleHelper$1 listener) {
        // No maps service to ask: the listener is never told of a delegate.
    }
}
