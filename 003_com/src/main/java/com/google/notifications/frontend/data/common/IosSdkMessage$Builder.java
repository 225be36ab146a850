/*
 * Builds IosSdkMessage messages, starting from their default instance; it declares no setters of
 * its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IosSdkMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public IosSdkMessage$Builder() {
        super(IosSdkMessage.DEFAULT_INSTANCE);
    }
}
