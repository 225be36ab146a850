package com.google.android.libraries.deepauth.deps;

import io.grpc.ManagedChannel;

/**
 * What the flow takes from its host: Play services' wrapper and a gRPC channel to a service
 * address. This program bundles no gRPC transport (the Cronet channel is not in the tree), so no
 * channel is made and the flow's service calls fail as offline.
 */
public class GDIDeps {
    private final GmsCoreWrapper gmsCore = new GmsCoreWrapper();

    public GmsCoreWrapper getGmsCore() {
        return gmsCore;
    }

    /** A channel to host:port, or null when none can be made. */
    public ManagedChannel getChannelForAddress(String host, int port) {
        return null;
    }
}
