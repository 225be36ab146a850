/*
 * Builder for the action-button message; its constructor passes DEFAULT_INSTANCE to the protobuf
 * base builder, so every build starts from all-default fields.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomPrompt$Buttons$ActionButton$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomPrompt$Buttons$ActionButton$Builder() {
        super(CustomPrompt$Buttons$ActionButton.DEFAULT_INSTANCE);
    }
}
