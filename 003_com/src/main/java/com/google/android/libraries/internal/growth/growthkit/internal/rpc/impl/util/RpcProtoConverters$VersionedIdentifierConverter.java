/*
 * Converter for versioned identifiers whose behaviour comes entirely from the inherited base
 * class.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

public final class RpcProtoConverters$VersionedIdentifierConverter extends AutoConverter_RpcProtoConverters_VersionedIdentifierConverter {
    public RpcProtoConverters$VersionedIdentifierConverter() {
    }
}
