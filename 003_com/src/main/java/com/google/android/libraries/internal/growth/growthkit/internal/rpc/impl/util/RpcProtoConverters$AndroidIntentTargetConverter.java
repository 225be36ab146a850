package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;

/**
 * Converts intent targets both ways; the intent type and the extras go through their own
 * converters.
 */
final class RpcProtoConverters$AndroidIntentTargetConverter extends AutoConverter_RpcProtoConverters_AndroidIntentTargetConverter {
    static final Converter INTENT_TYPE_CONVERTER = new RpcProtoConverters$IntentTypeConverter();
    static final Converter KEY_VALUE_PAIR_CONVERTER = new RpcProtoConverters$KeyValuePairConverter();

    public RpcProtoConverters$AndroidIntentTargetConverter() {
    }
}
