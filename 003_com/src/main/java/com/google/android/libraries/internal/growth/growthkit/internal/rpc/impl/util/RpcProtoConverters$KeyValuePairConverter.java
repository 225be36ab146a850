package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;

/**
 * Converts key-value pairs both ways; client-filled values go through their own converter.
 */
final class RpcProtoConverters$KeyValuePairConverter extends AutoConverter_RpcProtoConverters_KeyValuePairConverter {
    static final Converter CLIENT_VALUE_CONVERTER = new RpcProtoConverters$ClientValueConverter();

    public RpcProtoConverters$KeyValuePairConverter() {
    }
}
