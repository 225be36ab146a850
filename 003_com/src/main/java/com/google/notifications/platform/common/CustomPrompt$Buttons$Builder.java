/*
 * Builder for the buttons message; its constructor starts from
 * CustomPrompt$Buttons.DEFAULT_INSTANCE, so unset fields keep their defaults.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomPrompt$Buttons$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomPrompt$Buttons$Builder() {
        super(CustomPrompt$Buttons.DEFAULT_INSTANCE);
    }
}
