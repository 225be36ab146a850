/*
 * Builder for WebPushSdkMessage, constructed over its default instance. It has only the inherited
 * builder methods.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WebPushSdkMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WebPushSdkMessage$Builder() {
        super(WebPushSdkMessage.DEFAULT_INSTANCE);
    }
}
