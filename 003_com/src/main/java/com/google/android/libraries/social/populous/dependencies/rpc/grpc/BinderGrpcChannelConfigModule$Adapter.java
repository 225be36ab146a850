/*
 * Registers a newly constructed ChannelConfig, built with its no-argument constructor, in a binder
 * under the ChannelConfig class; the constant holds that class's name.
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import android.content.Context;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.frameworks.client.data.android.ChannelConfig;

/**
 * Binds the gRPC channel configuration of populous's calls.
 */
public final class BinderGrpcChannelConfigModule$Adapter {
    public static final String CHANNELCONFIG = ChannelConfig.class.getName();

    public static void bindChannelConfig(Context context, Binder binder) {
        binder.bindKeyValue(ChannelConfig.class, new ChannelConfig());
    }
}
