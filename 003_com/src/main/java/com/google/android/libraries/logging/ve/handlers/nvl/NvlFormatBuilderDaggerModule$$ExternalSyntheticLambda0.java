/*
 * Writes a stored TreeRef into a VisualElementLiteProto builder as featureTreeRef and marks that
 * field present; NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda5 creates it from TreeRef
 * metadata.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.MessageLite$Builder;
import com.google.protos.logs.feature.TreeRef;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda0 implements ClearcutMetadataHandler$VeMetadataPopulator {
    public final TreeRef f$0;

    public NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda0(TreeRef treeRef) {
        this.f$0 = treeRef;
    }

    @Override
    public final void populate(MessageLite$Builder outerBuilder) {
        TreeRef ref = this.f$0;
        VisualElementLite$VisualElementLiteProto$Builder builder = (VisualElementLite$VisualElementLiteProto$Builder) outerBuilder;
        // copyOnWrite must come before any write to builder.instance so the change lands on a
        // message the builder owns rather than one already built.
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto = (VisualElementLite$VisualElementLiteProto) builder.instance;
        // A null ref throws NullPointerException here, before the field or its presence bit is
        // set.
        ref.getClass();
        VisualElementLite$VisualElementLiteProto visualElementLiteProto2 = VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE;
        visualElementLiteProto.featureTreeRef_ = ref;
        // Bit 16 flags featureTreeRef_ as present, and
        // NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda7 clears this same bit.
        visualElementLiteProto.bitField0_ |= 16;
    }
}
