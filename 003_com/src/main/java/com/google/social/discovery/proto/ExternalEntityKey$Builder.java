/*
 * Lite protobuf builder for ExternalEntityKey, seeded with the message's default instance, with no
 * setters of its own.
 */
package com.google.social.discovery.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExternalEntityKey$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ExternalEntityKey$Builder() {
        super(ExternalEntityKey.DEFAULT_INSTANCE);
    }
}
