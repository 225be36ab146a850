/*
 * Builder for CustomAction messages, seeded with the shared CustomAction default instance as its
 * starting message.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomAction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomAction$Builder() {
        super(CustomAction.DEFAULT_INSTANCE);
    }
}
