package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

/**
 * Maps tooltip placements as its generated superclass does.
 */
final class RpcProtoConverters$PlacementConverter extends AutoEnumConverter_RpcProtoConverters_PlacementConverter {
    public RpcProtoConverters$PlacementConverter() {
    }
}
