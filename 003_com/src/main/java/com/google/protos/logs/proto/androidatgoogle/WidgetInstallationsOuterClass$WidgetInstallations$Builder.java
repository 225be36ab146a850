package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WidgetInstallationsOuterClass$WidgetInstallations$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WidgetInstallationsOuterClass$WidgetInstallations$Builder() {
        super(WidgetInstallationsOuterClass$WidgetInstallations.DEFAULT_INSTANCE);
    }
}
