/*
 * Lite protobuf builder for SocialClient, seeded with the message's default instance, with no
 * setters of its own.
 */
package com.google.social.clients.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialClient$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialClient$Builder() {
        super(SocialClient.DEFAULT_INSTANCE);
    }
}
