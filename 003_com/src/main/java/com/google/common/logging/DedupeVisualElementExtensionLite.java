package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

/**
 * The dedupe key of a logged element (VisualElementLiteProto extension 508): elements with one key
 * are the same element logged again.
 */
public final class DedupeVisualElementExtensionLite {
    public static final GeneratedMessageLite$GeneratedExtension dedupeKey;

    static {
        dedupeKey = GeneratedMessageLite.newSingularGeneratedExtension(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE,
                0L, null, null, 508, WireFormat$FieldType.INT64, Long.class);
    }

    private DedupeVisualElementExtensionLite() {
    }
}
