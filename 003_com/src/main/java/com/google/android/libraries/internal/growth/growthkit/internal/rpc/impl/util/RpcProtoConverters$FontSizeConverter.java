package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps font sizes as its generated superclass does.
 */
final class RpcProtoConverters$FontSizeConverter extends AutoEnumConverter_RpcProtoConverters_FontSizeConverter {
    public RpcProtoConverters$FontSizeConverter() {
    }
}
