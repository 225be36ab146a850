/*
 * Attaches a stored CausalEventTracking to a VisualElementLiteProto builder as the
 * causalEventTrackingVeMetadata extension, but only when its causeCase_ is 1.
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda4 creates it.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.CausalEventTracking;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLite$Builder;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda6 implements ClearcutMetadataHandler$VeMetadataPopulator {
    public final CausalEventTracking f$0;

    public NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda6(CausalEventTracking causalEventTracking) {
        this.f$0 = causalEventTracking;
    }

    @Override
    public final void populate(MessageLite$Builder outerBuilder) {
        CausalEventTracking causalEventTracking = this.f$0;
        // The builder must be an extendable one because the value goes into an extension, not a
        // regular field.
        GeneratedMessageLite$ExtendableBuilder expandedBuilder = (VisualElementLite$VisualElementLiteProto$Builder) outerBuilder;
        // For any other causeCase_, populate returns without touching the builder, so any
        // extension already set stays as it was.
        if (causalEventTracking.causeCase_ == 1) {
            expandedBuilder.setExtension$ar$ds(CausalEventTracking.causalEventTrackingVeMetadata, causalEventTracking);
        }
    }
}
