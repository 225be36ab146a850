/*
 * Declares one protobuf extension that lets a VisualElementGraft message carry a CoreGraftMetadata
 * message, created once when the class loads.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class CoreGraftMetadataOuterClass {
    public static final GeneratedMessageLite$GeneratedExtension coreGraftMetadata;

    static {
        Graft$VisualElementGraft visualElementGraft = Graft$VisualElementGraft.DEFAULT_INSTANCE;
        CoreGraftMetadataOuterClass$CoreGraftMetadata coreGraftMetadataOuterClass$CoreGraftMetadata = CoreGraftMetadataOuterClass$CoreGraftMetadata.DEFAULT_INSTANCE;
        // Field number 100 identifies this extension on the wire; the default instance is both the
        // value read when the field is absent and the prototype used to parse it.
        coreGraftMetadata = GeneratedMessageLite.newSingularGeneratedExtension(visualElementGraft, coreGraftMetadataOuterClass$CoreGraftMetadata, coreGraftMetadataOuterClass$CoreGraftMetadata, null, 100, WireFormat$FieldType.MESSAGE, CoreGraftMetadataOuterClass$CoreGraftMetadata.class);
    }
}
