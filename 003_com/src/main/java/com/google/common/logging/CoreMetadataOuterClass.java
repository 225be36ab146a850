/*
 * Registers two protobuf extensions that attach the same CoreMetadata message type to two
 * different host messages, VisualElementLiteProto and ClientInteractionMetadata. Both are created
 * once in the static initializer, and readers pick the one that matches the host they hold.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class CoreMetadataOuterClass {
    public static final GeneratedMessageLite$GeneratedExtension coreInteractionMetadata;
    public static final GeneratedMessageLite$GeneratedExtension coreVeMetadata;

    static {
        VisualElementLite$VisualElementLiteProto visualElementLiteProto = VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE;
        CoreMetadataOuterClass$CoreMetadata coreMetadataOuterClass$CoreMetadata = CoreMetadataOuterClass$CoreMetadata.DEFAULT_INSTANCE;
        // Extension number 618 on VisualElementLiteProto; the CoreMetadata default instance is the
        // absent-field value and the parsing prototype.
        coreVeMetadata = GeneratedMessageLite.newSingularGeneratedExtension(visualElementLiteProto, coreMetadataOuterClass$CoreMetadata, coreMetadataOuterClass$CoreMetadata, null, 618, WireFormat$FieldType.MESSAGE, CoreMetadataOuterClass$CoreMetadata.class);
        ClientInteractionMetadata clientInteractionMetadata = ClientInteractionMetadata.DEFAULT_INSTANCE;
        CoreMetadataOuterClass$CoreMetadata interactionCoreMetadata = CoreMetadataOuterClass$CoreMetadata.DEFAULT_INSTANCE;
        // Number 126 only has to be unique among extensions of ClientInteractionMetadata, so it
        // cannot clash with 618 on the other host.
        coreInteractionMetadata = GeneratedMessageLite.newSingularGeneratedExtension(clientInteractionMetadata, interactionCoreMetadata, interactionCoreMetadata, null, 126, WireFormat$FieldType.MESSAGE, CoreMetadataOuterClass$CoreMetadata.class);
    }
}
