/*
 * Builder for EmailAddress; it starts from the message's shared default instance and declares
 * nothing else.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EmailAddress$Builder() {
        super(EmailAddress.DEFAULT_INSTANCE);
    }
}
