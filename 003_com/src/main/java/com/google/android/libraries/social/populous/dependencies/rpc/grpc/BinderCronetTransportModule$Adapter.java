/*
 * Registers a new ResponseMetadataTransport in a binder as the Transport, keyed by the Transport
 * class; the string constant holds that class's name.
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.frameworks.client.data.android.Transport;

/**
 * Binds populous's transport, as its Dagger module provides it.
 */
public final class BinderCronetTransportModule$Adapter {
    public static final String TRANSPORT = Transport.class.getName();

    public static void bindTransport$ar$ds(Binder binder) {
        binder.bindKeyValue(Transport.class, new ResponseMetadataTransport());
    }
}
