/*
 * Builder for NotificationGroupDismissed, built from that message's DEFAULT_INSTANCE and adding no
 * setters beyond what the lite base builder gives.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationGroupDismissed$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationGroupDismissed$Builder() {
        super(NotificationGroupDismissed.DEFAULT_INSTANCE);
    }
}
