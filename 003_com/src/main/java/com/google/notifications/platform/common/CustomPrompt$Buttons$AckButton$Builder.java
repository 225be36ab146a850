/*
 * Builder for CustomPrompt$Buttons$AckButton. Giving super the default instance sets both the
 * built type and its starting field values.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomPrompt$Buttons$AckButton$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomPrompt$Buttons$AckButton$Builder() {
        super(CustomPrompt$Buttons$AckButton.DEFAULT_INSTANCE);
    }
}
