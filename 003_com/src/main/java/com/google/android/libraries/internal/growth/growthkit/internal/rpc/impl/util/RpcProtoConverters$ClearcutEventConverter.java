package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Converts Clearcut events as its generated superclass does.
 */
final class RpcProtoConverters$ClearcutEventConverter extends AutoConverter_RpcProtoConverters_ClearcutEventConverter {
    public RpcProtoConverters$ClearcutEventConverter() {
    }
}
