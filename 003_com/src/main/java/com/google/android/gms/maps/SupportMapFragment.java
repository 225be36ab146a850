package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.DeferredLifecycleHelper$3;
import com.google.android.gms.dynamic.DeferredLifecycleHelper$4;
import com.google.android.gms.dynamic.DeferredLifecycleHelper$6;
import com.google.android.gms.dynamic.DeferredLifecycleHelper$7;
import com.google.android.gms.maps.internal.IGoogleMapDelegate$Stub$Proxy;

/**
 * A fragment that shows a map made by the maps service. Each lifecycle step goes through the
 * helper, which runs it on the service's delegate once there is one; until then the fragment
 * shows a line saying maps are unavailable.
 */
public class SupportMapFragment extends android.support.v4.app.Fragment {
    public final SupportMapFragment$MapFragmentLifecycleHelper lifecycleHelper = new SupportMapFragment$MapFragmentLifecycleHelper(this);
    private GoogleMap map;

    /**
     * The older client's map. No maps service makes one here, so it is a map of this process with
     * no binder: it keeps its camera and markers and draws no tiles.
     */
    public final GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap(new IGoogleMapDelegate$Stub$Proxy(null));
        }
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHelper.runOnDelegateReady(savedInstanceState, new DeferredLifecycleHelper$3(lifecycleHelper, savedInstanceState));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout holder = new FrameLayout(inflater.getContext());
        lifecycleHelper.runOnDelegateReady(savedInstanceState,
                new DeferredLifecycleHelper$4(lifecycleHelper, holder, inflater, container, savedInstanceState));
        if (lifecycleHelper.delegate$ar$class_merging$12eb21f2_0 == null) {
            TextView unavailable = new TextView(inflater.getContext());
            unavailable.setText("Maps are not available on this device.");
            unavailable.setGravity(Gravity.CENTER);
            holder.addView(unavailable);
        }
        return holder;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleHelper.runOnDelegateReady(null, new DeferredLifecycleHelper$6(lifecycleHelper));
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.runOnDelegateReady(null, new DeferredLifecycleHelper$7(lifecycleHelper));
    }
}
