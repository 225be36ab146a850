package com.google.android.gms.ads.internal.mediation.client;

import com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter;

import java.util.Collections;
import java.util.Map;

/**
 * Creates the mediation adapters an ad manager asks for by class name. This program bundles no
 * mediation adapters, so none is created; the network extras of the last accepted request are kept.
 */
public final class AdapterCreator extends IAdapterCreator$Stub {
    private Map<Class<?>, Object> octagonNetworkExtrasMap = Collections.emptyMap();

    public void setOctagonNetworkExtrasMap(Map<Class<?>, Object> extras) {
        this.octagonNetworkExtrasMap = extras;
    }

    @Override
    public IMediationAdapter createAdapter(String className) {
        return null;
    }

    @Override
    public IRtbAdapter createRtbAdapter(String className) {
        return null;
    }

    @Override
    public boolean isUsingGmsCustomEvent(String className) {
        return false;
    }
}
