/*
 * Merges a stored VisualElementLiteProto into the output builder after clearing uiType,
 * elementIndex, containsElements, targetUrl, resultIndex, featureTreeRef, visible,
 * adImpressionIndex and dataElement on a copy of it. The remaining fields of the stored proto flow
 * into the output. Because the cleared fields lose their presence bits, values the output builder
 * has for them, such as an elementIndex from
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda3 or a featureTreeRef from
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda0, survive the merge whichever populator
 * runs first.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLite$Builder;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda7 implements ClearcutMetadataHandler$VeMetadataPopulator {
    public final VisualElementLite$VisualElementLiteProto f$0;

    public NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda7(VisualElementLite$VisualElementLiteProto visualElementLiteProto) {
        this.f$0 = visualElementLiteProto;
    }

    @Override
    public final void populate(MessageLite$Builder outerBuilder) {
        GeneratedMessageLite proto = this.f$0;
        GeneratedMessageLite$Builder outputBuilder = (VisualElementLite$VisualElementLiteProto$Builder) outerBuilder;
        // Copy of the given proto with these fields cleared, merged into the output builder.
        VisualElementLite$VisualElementLiteProto$Builder builder = (VisualElementLite$VisualElementLiteProto$Builder) proto.toBuilder();
        // toBuilder gives a separate builder and copyOnWrite precedes each write, so f$0 itself is
        // never modified and this populator can run on many output builders.
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto = (VisualElementLite$VisualElementLiteProto) builder.instance;
        // Each mask clears exactly one presence bit: -2 keeps every bit but 1, so a bitField0_ of
        // 3 becomes 2.
        visualElementLiteProto.bitField0_ &= -2;
        visualElementLiteProto.uiType_ = 0;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto2 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto2.bitField0_ &= -3;
        visualElementLiteProto2.elementIndex_ = -1;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto3 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        // An empty containsElements list means the merge appends no elements to the output's list.
        visualElementLiteProto3.containsElements_ = VisualElementLite$VisualElementLiteProto.emptyIntList();
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto4 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto4.bitField0_ &= -5;
        VisualElementLite$VisualElementLiteProto visualElementLiteProto5 = VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE;
        // targetUrl_ takes the default instance's value, which is what an unset field holds.
        visualElementLiteProto4.targetUrl_ = visualElementLiteProto5.targetUrl_;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto6 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto6.bitField0_ &= -9;
        visualElementLiteProto6.resultIndex_ = 0;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto7 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto7.featureTreeRef_ = null;
        visualElementLiteProto7.bitField0_ &= -17;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto8 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto8.bitField0_ &= -33;
        visualElementLiteProto8.visible_ = 0;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto9 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto9.bitField0_ &= -257;
        visualElementLiteProto9.adImpressionIndex_ = -1;
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto10 = (VisualElementLite$VisualElementLiteProto) builder.instance;
        visualElementLiteProto10.dataElement_ = null;
        visualElementLiteProto10.bitField0_ &= -513;
        // mergeFrom copies only fields whose presence bits are set and appends repeated entries,
        // so none of the values cleared above reach outputBuilder.
        outputBuilder.mergeFrom((VisualElementLite$VisualElementLiteProto) builder.build());
    }
}
