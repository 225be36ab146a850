/*
 * Starts the builder from ZwiebackUserCredentials's shared default instance, which the runtime
 * treats as the unset message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ZwiebackUserCredentials$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ZwiebackUserCredentials$Builder() {
        super(ZwiebackUserCredentials.DEFAULT_INSTANCE);
    }
}
