/*
 * Builder for the graphic element message; its constructor begins from
 * CustomPrompt$GraphicElement.DEFAULT_INSTANCE so unset fields keep their defaults.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomPrompt$GraphicElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomPrompt$GraphicElement$Builder() {
        super(CustomPrompt$GraphicElement.DEFAULT_INSTANCE);
    }
}
