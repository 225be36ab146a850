/*
 * Starts the builder from WebPushAddress's shared default instance, which the runtime treats as
 * the unset message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WebPushAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WebPushAddress$Builder() {
        super(WebPushAddress.DEFAULT_INSTANCE);
    }
}
