/*
 * Holds a DocData message and, when handed a VisualElementLite builder, sets it as the builder's
 * doc data extension. MainGNewsModule$$ExternalSyntheticLambda2 creates one for each DocData it
 * handles.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.protobuf.MessageLite$Builder;
import com.google.protos.logs.DocDataExtension;
import com.google.protos.logs.feature.DocData;

public final class MainGNewsModule$$ExternalSyntheticLambda12 implements ClearcutMetadataHandler$VeMetadataPopulator {
    /**
     * The DocData captured at construction and set on each builder passed to populate.
     */
    public final DocData f$0;

    public MainGNewsModule$$ExternalSyntheticLambda12(DocData docData) {
        this.f$0 = docData;
    }

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator
    public final void populate(MessageLite$Builder builder) {
        ((VisualElementLite$VisualElementLiteProto$Builder) builder).setExtension$ar$ds(DocDataExtension.docData, this.f$0);
    }
}
