package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps pulse animation types as its generated superclass does.
 */
final class RpcProtoConverters$PulseAnimationTypeConverter extends AutoEnumConverter_RpcProtoConverters_PulseAnimationTypeConverter {
    public RpcProtoConverters$PulseAnimationTypeConverter() {
    }
}
