/*
 * Copies a CustomUi's id and payload into a new Promotion GnpCustomUi, each only when its presence
 * bit is set, so an empty source yields an empty message.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$GnpCustomUi;
import com.google.identity.growth.proto.Promotion$GnpCustomUi$Builder;
import com.google.notifications.platform.common.CustomUi;
import com.google.protobuf.Any;

class AutoConverter_RpcProtoConverters_CustomUiConverter implements Function {
    public AutoConverter_RpcProtoConverters_CustomUiConverter() {}

    @Override
    public final Object apply(Object input) {
        final CustomUi fwd = (CustomUi)input;
        final Promotion$GnpCustomUi$Builder builder = (Promotion$GnpCustomUi$Builder)Promotion$GnpCustomUi.DEFAULT_INSTANCE.createBuilder();
        // Source bit 0x1 marks the id present, and the output uses the same bit.
        if ((fwd.bitField0_ & 0x1) != 0x0) {
            final String customUiId_ = fwd.customUiId_;
            builder.copyOnWrite();
            final Promotion$GnpCustomUi instance = (Promotion$GnpCustomUi)builder.instance;
            // Throws NullPointerException if the id field is null rather than storing null.
            customUiId_.getClass();
            instance.bitField0_ |= 0x1;
            instance.customUiId_ = customUiId_;
        }
        // Source payload bit 0x4 maps to output bit 0x2; a null stored payload is replaced by
        // Any's default instance, so presence is still recorded.
        if ((fwd.bitField0_ & 0x4) != 0x0) {
            Any customUiPayload_;
            if ((customUiPayload_ = fwd.customUiPayload_) == null) {
                customUiPayload_ = Any.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            final Promotion$GnpCustomUi instance2 = (Promotion$GnpCustomUi)builder.instance;
            customUiPayload_.getClass();
            instance2.customUiPayload_ = customUiPayload_;
            instance2.bitField0_ |= 0x2;
        }
        return (Promotion$GnpCustomUi)builder.build();
    }
}
