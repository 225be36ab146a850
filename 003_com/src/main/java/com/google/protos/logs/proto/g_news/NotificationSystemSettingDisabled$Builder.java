/*
 * Builder for NotificationSystemSettingDisabled messages, built from that message's
 * DEFAULT_INSTANCE, with no setters beyond what the lite base builder gives.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationSystemSettingDisabled$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationSystemSettingDisabled$Builder() {
        super(NotificationSystemSettingDisabled.DEFAULT_INSTANCE);
    }
}
