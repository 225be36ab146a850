package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Converts color schemes as its generated superclass does.
 */
final class RpcProtoConverters$ColorSchemeConverter extends AutoConverter_RpcProtoConverters_ColorSchemeConverter {
    public RpcProtoConverters$ColorSchemeConverter() {
    }
}
