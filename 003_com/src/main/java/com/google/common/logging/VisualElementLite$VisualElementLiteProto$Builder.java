package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VisualElementLite$VisualElementLiteProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VisualElementLite$VisualElementLiteProto$Builder() {
        super(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE);
    }
}
