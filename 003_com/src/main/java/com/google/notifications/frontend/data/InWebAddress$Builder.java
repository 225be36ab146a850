/*
 * Builder for InWebAddress; it starts from the message's shared default instance and declares
 * nothing else.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InWebAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InWebAddress$Builder() {
        super(InWebAddress.DEFAULT_INSTANCE);
    }
}
