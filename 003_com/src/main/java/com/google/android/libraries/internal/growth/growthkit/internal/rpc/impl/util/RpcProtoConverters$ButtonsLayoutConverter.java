package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps button layouts as its generated superclass does.
 */
final class RpcProtoConverters$ButtonsLayoutConverter extends AutoEnumConverter_RpcProtoConverters_ButtonsLayoutConverter {
    public RpcProtoConverters$ButtonsLayoutConverter() {
    }
}
