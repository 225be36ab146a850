package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps UI themes as its generated superclass does.
 */
final class RpcProtoConverters$UiThemeConverter extends AutoEnumConverter_RpcProtoConverters_UiThemeConverter {
    public RpcProtoConverters$UiThemeConverter() {
    }
}
