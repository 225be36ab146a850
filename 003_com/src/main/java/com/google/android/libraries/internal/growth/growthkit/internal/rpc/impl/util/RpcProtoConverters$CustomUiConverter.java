/*
 * Declares only a public no-argument constructor, so all of its conversion logic comes from its
 * superclass.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

final class RpcProtoConverters$CustomUiConverter extends AutoConverter_RpcProtoConverters_CustomUiConverter {
    public RpcProtoConverters$CustomUiConverter() {
    }
}
