/*
 * Builder for WebPushAddressLog; it starts from the message's shared default instance and adds no
 * setters of its own.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WebPushAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WebPushAddressLog$Builder() {
        super(WebPushAddressLog.DEFAULT_INSTANCE);
    }
}
