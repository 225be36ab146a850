/*
 * Protobuf-lite builder for Email messages, started from the shared Email default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Email$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Email$Builder() {
        super(Email.DEFAULT_INSTANCE);
    }
}
