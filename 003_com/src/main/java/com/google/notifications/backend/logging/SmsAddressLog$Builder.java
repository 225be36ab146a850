/*
 * Builder for SmsAddressLog; it starts from the message's shared DEFAULT_INSTANCE, holding default
 * values.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmsAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SmsAddressLog$Builder() {
        super(SmsAddressLog.DEFAULT_INSTANCE);
    }
}
