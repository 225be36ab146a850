package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContactInfo$ContactInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DotsContactInfo$ContactInfo$Builder() {
        // Starts from the shared default instance, so every field begins at its default.
        super(DotsContactInfo$ContactInfo.DEFAULT_INSTANCE);
    }
}
