/*
 * Builder for ApplePushAddress; it starts from the message's shared default instance and declares
 * nothing beyond its constructor.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApplePushAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ApplePushAddress$Builder() {
        super(ApplePushAddress.DEFAULT_INSTANCE);
    }
}
