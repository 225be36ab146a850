/*
 * Builder for VisualElementLiteProto; the extendable base lets it also set extensions, such as the
 * dedupe key registered under number 508.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VisualElementLite$VisualElementLiteProto$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public VisualElementLite$VisualElementLiteProto$Builder() {
        super(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE);
    }
}
