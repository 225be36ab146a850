/*
 * Holds a GNews visual element metadata message and, when handed a VisualElementLite builder, sets
 * that message as the builder's GNews VE metadata extension.
 * MainGNewsModule$$ExternalSyntheticLambda8 creates one of these for each message it handles.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.MessageLite$Builder;

public final class MainGNewsModule$$ExternalSyntheticLambda10 implements ClearcutMetadataHandler$VeMetadataPopulator {
    /**
     * The message captured at construction; each populate call sets this same message.
     */
    public final GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata f$0;

    public MainGNewsModule$$ExternalSyntheticLambda10(GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata gNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata) {
        this.f$0 = gNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata;
    }

    /**
     * The builder must be a VisualElementLite$VisualElementLiteProto$Builder; any other builder
     * type throws ClassCastException.
     */
    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator
    public final void populate(MessageLite$Builder builder) {
        ((VisualElementLite$VisualElementLiteProto$Builder) builder).setExtension$ar$ds(GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.gNewsVeMetadata, this.f$0);
    }
}
