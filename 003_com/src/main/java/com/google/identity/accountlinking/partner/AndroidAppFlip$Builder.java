/*
 * Builder for AndroidAppFlip messages, seeded with that message's shared default instance through
 * the protobuf lite base builder.
 */
package com.google.identity.accountlinking.partner;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidAppFlip$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidAppFlip$Builder() {
        super(AndroidAppFlip.DEFAULT_INSTANCE);
    }
}
