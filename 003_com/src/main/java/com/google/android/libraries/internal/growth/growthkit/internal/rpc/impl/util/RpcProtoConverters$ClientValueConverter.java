package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps client-filled values as its generated superclass does.
 */
final class RpcProtoConverters$ClientValueConverter extends AutoEnumConverter_RpcProtoConverters_ClientValueConverter {
    public RpcProtoConverters$ClientValueConverter() {
    }
}
