/*
 * Declares docData, a singular message extension that attaches a DocData to VisualElementLiteProto
 * messages under field number 550.
 */
package com.google.protos.logs;

import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protos.logs.feature.DocData;

public final class DocDataExtension {
    /**
     * DocData.DEFAULT_INSTANCE is passed twice, as the value returned when the extension is absent
     * and as the message type used to parse it.
     */
    public static final GeneratedMessageLite$GeneratedExtension docData = GeneratedMessageLite.newSingularGeneratedExtension(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE, DocData.DEFAULT_INSTANCE, DocData.DEFAULT_INSTANCE, null, 550, WireFormat$FieldType.MESSAGE, DocData.class);
}
