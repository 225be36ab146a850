package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps Dasher device filters as its generated superclass does.
 */
final class RpcProtoConverters$DasherDeviceFilterConverter extends AutoEnumConverter_RpcProtoConverters_DasherDeviceFilterConverter {
    public RpcProtoConverters$DasherDeviceFilterConverter() {
    }
}
