/*
 * Builder for CustomPrompt that begins from the default instance and relies on inherited methods
 * alone.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomPrompt$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomPrompt$Builder() {
        super(CustomPrompt.DEFAULT_INSTANCE);
    }
}
