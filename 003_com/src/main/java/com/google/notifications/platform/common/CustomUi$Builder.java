/*
 * Builds CustomUi messages, starting from CustomUi.DEFAULT_INSTANCE, so a new builder holds
 * default field values until changed.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomUi$Builder() {
        super(CustomUi.DEFAULT_INSTANCE);
    }
}
