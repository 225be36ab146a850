/*
 * Builder for EmailAddressLog messages; it is seeded with EmailAddressLog's shared default
 * instance, so a fresh builder starts empty.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EmailAddressLog$Builder() {
        super(EmailAddressLog.DEFAULT_INSTANCE);
    }
}
