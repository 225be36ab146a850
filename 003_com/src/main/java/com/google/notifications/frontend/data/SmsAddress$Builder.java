/*
 * Starts the builder from SmsAddress's shared default instance, which the runtime treats as the
 * unset message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmsAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SmsAddress$Builder() {
        super(SmsAddress.DEFAULT_INSTANCE);
    }
}
