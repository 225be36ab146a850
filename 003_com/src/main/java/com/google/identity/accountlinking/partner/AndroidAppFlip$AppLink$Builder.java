/*
 * Builder for AndroidAppFlip$AppLink messages, seeded with that message's shared default instance
 * through the protobuf lite base builder.
 */
package com.google.identity.accountlinking.partner;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidAppFlip$AppLink$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidAppFlip$AppLink$Builder() {
        super(AndroidAppFlip$AppLink.DEFAULT_INSTANCE);
    }
}
