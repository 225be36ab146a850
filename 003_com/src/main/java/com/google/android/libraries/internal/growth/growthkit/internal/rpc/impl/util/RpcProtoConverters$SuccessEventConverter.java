package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;

/**
 * Converts success events; each kind of event goes through its own converter.
 */
final class RpcProtoConverters$SuccessEventConverter extends AutoConverter_RpcProtoConverters_SuccessEventConverter {
    static final Function CLEARCUT_EVENT_CONVERTER = new RpcProtoConverters$ClearcutEventConverter();
    static final Function VISUAL_ELEMENT_EVENT_CONVERTER = new RpcProtoConverters$VisualElementEventConverter();

    public RpcProtoConverters$SuccessEventConverter() {
    }
}
