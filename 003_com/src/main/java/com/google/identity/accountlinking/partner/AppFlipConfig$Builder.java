/*
 * Builder for AppFlipConfig messages, seeded with that message's shared default instance through
 * the protobuf lite base builder.
 */
package com.google.identity.accountlinking.partner;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppFlipConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AppFlipConfig$Builder() {
        super(AppFlipConfig.DEFAULT_INSTANCE);
    }
}
