/*
 * Copies the index from a stored OrderMetadata into a VisualElementLiteProto builder's
 * elementIndex field and sets its presence bit.
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda1 creates it from OrderMetadata.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.core.proto.OrderMetadata;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.MessageLite$Builder;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda3 implements ClearcutMetadataHandler$VeMetadataPopulator {
    public final OrderMetadata f$0;

    public NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda3(OrderMetadata orderMetadata) {
        this.f$0 = orderMetadata;
    }

    @Override
    public final void populate(MessageLite$Builder outerBuilder) {
        OrderMetadata orderMetadata = this.f$0;
        VisualElementLite$VisualElementLiteProto$Builder builder = (VisualElementLite$VisualElementLiteProto$Builder) outerBuilder;
        // The index is read from the OrderMetadata before copyOnWrite, so a null f$0 throws here
        // while the builder is still unchanged.
        int index = orderMetadata.index_;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto = (VisualElementLite$VisualElementLiteProto) builder.instance;
        VisualElementLite$VisualElementLiteProto visualElementLiteProto2 = VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE;
        // Bit 2 marks elementIndex_ as present. For example, an OrderMetadata index of 3 yields
        // elementIndex_ 3 with bit 2 set, so even an index of 0 counts as explicitly set.
        visualElementLiteProto.bitField0_ |= 2;
        visualElementLiteProto.elementIndex_ = index;
    }
}
