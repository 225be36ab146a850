package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FullPreferenceKey$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FullPreferenceKey$Builder() {
        super(FullPreferenceKey.DEFAULT_INSTANCE);
    }
}
