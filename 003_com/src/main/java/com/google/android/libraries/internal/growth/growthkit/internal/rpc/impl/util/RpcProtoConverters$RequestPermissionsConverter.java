package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Converts permission requests as its generated superclass does.
 */
final class RpcProtoConverters$RequestPermissionsConverter extends AutoConverter_RpcProtoConverters_RequestPermissionsConverter {
    public RpcProtoConverters$RequestPermissionsConverter() {
    }
}
