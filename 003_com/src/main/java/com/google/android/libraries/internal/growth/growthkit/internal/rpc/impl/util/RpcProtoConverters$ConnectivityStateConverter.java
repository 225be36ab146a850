package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps connectivity states as its generated superclass does.
 */
final class RpcProtoConverters$ConnectivityStateConverter extends AutoEnumConverter_RpcProtoConverters_ConnectivityStateConverter {
    public RpcProtoConverters$ConnectivityStateConverter() {
    }
}
