package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InternalFeatures$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InternalFeatures$Builder() {
        super(InternalFeatures.DEFAULT_INSTANCE);
    }
}
