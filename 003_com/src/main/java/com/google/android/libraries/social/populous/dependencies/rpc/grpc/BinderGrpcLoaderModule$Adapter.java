package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.stitch.binder.Binder;

/**
 * Binds populous's RPC loader: the default gRPC loader, as the binder locator falls back to.
 */
public final class BinderGrpcLoaderModule$Adapter {
    public static final String RPCLOADER = RpcLoader.class.getName();

    public static void bindRpcLoader$ar$ds(Binder binder) {
        binder.bindKeyValue(RpcLoader.class, GrpcLoader.createDefault());
    }
}
