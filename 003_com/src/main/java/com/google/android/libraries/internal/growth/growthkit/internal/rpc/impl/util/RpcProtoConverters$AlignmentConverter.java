package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps button alignments as its generated superclass does.
 */
final class RpcProtoConverters$AlignmentConverter extends AutoEnumConverter_RpcProtoConverters_AlignmentConverter {
    public RpcProtoConverters$AlignmentConverter() {
    }
}
