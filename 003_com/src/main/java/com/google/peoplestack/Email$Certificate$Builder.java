/*
 * Protobuf-lite builder for Email$Certificate messages, started from the certificate's shared
 * default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Email$Certificate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Email$Certificate$Builder() {
        super(Email$Certificate.DEFAULT_INSTANCE);
    }
}
