/*
 * Builds FrontendNotificationThread$NotificationMetadata messages starting from their default
 * instance; no setters of its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendNotificationThread$NotificationMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendNotificationThread$NotificationMetadata$Builder() {
        super(FrontendNotificationThread$NotificationMetadata.DEFAULT_INSTANCE);
    }
}
