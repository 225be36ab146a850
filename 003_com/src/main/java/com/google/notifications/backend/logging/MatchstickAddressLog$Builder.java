/*
 * Builder for MatchstickAddressLog; it starts from that message's shared DEFAULT_INSTANCE, so a
 * fresh builder holds an all-default message.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MatchstickAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MatchstickAddressLog$Builder() {
        super(MatchstickAddressLog.DEFAULT_INSTANCE);
    }
}
