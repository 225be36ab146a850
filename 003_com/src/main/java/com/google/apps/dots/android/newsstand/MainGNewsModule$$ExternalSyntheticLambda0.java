/*
 * Holds a GNews interaction metadata message and, when handed a ClientInteractionMetadata builder,
 * sets that message as the builder's GNews interaction extension.
 * MainGNewsModule$$ExternalSyntheticLambda3 creates one of these for each message it handles.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.ClientInteractionMetadata$Builder;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.protobuf.MessageLite$Builder;

public final class MainGNewsModule$$ExternalSyntheticLambda0 implements ClearcutMetadataHandler$VeMetadataPopulator {
    /**
     * The message captured at construction; populate sets this same message on every builder it
     * receives.
     */
    public final GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata f$0;

    public MainGNewsModule$$ExternalSyntheticLambda0(GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata gNewsInteractionMetadataOuterClass$GNewsInteractionMetadata) {
        this.f$0 = gNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
    }

    /**
     * The builder must be a ClientInteractionMetadata$Builder; any other builder type fails with
     * ClassCastException.
     */
    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator
    public final void populate(MessageLite$Builder builder) {
        ((ClientInteractionMetadata$Builder) builder).setExtension$ar$ds(GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.gNewsInteractionMetadata, this.f$0);
    }
}
