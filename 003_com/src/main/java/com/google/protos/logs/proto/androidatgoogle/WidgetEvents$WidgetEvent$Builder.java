package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WidgetEvents$WidgetEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WidgetEvents$WidgetEvent$Builder() {
        super(WidgetEvents$WidgetEvent.DEFAULT_INSTANCE);
    }
}
