/*
 * Sets the dedupeKey extension on a VisualElementLiteProto builder from a stored DedupeMetadata;
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda8 creates it.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.DedupeVisualElementExtensionLite;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLite$Builder;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda9 implements ClearcutMetadataHandler$VeMetadataPopulator {
    public final DedupeMetadata f$0;

    public NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda9(DedupeMetadata dedupeMetadata) {
        this.f$0 = dedupeMetadata;
    }

    @Override
    public final void populate(MessageLite$Builder outerBuilder) {
        DedupeMetadata dedupeMetadata = this.f$0;
        GeneratedMessageLite$ExtendableBuilder expandedBuilder = (VisualElementLite$VisualElementLiteProto$Builder) outerBuilder;
        // Bit 1 of bitField0_ marks dedupeKey_ as present, and when it is clear nothing is
        // written, so an unset key never overwrites an extension already on the builder. For
        // example, a bitField0_ of 2 gives 2 & 1 = 0 and skips the write.
        if ((dedupeMetadata.bitField0_ & 1) != 0) {
            expandedBuilder.setExtension$ar$ds(DedupeVisualElementExtensionLite.dedupeKey, dedupeMetadata.dedupeKey_);
        }
    }
}
