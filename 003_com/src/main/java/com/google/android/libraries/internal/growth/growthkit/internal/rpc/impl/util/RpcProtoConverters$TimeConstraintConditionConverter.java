package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Converts time constraints as its generated superclass does.
 */
final class RpcProtoConverters$TimeConstraintConditionConverter extends AutoConverter_RpcProtoConverters_TimeConstraintConditionConverter {
    public RpcProtoConverters$TimeConstraintConditionConverter() {
    }
}
