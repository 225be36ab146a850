/*
 * Builder for NotificationSystemSettingEnabled messages, built from that message's
 * DEFAULT_INSTANCE, with no setters beyond what the lite base builder gives.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationSystemSettingEnabled$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationSystemSettingEnabled$Builder() {
        super(NotificationSystemSettingEnabled.DEFAULT_INSTANCE);
    }
}
