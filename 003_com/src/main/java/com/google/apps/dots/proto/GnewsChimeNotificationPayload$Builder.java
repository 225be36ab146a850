/*
 * Builder for GnewsChimeNotificationPayload messages, seeded with that message's shared default
 * instance through the protobuf lite base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GnewsChimeNotificationPayload$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GnewsChimeNotificationPayload$Builder() {
        super(GnewsChimeNotificationPayload.DEFAULT_INSTANCE);
    }
}
