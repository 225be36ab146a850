/*
 * Builds EncryptedFrontendNotificationThread messages starting from its default instance; it has
 * no setters of its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EncryptedFrontendNotificationThread$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EncryptedFrontendNotificationThread$Builder() {
        super(EncryptedFrontendNotificationThread.DEFAULT_INSTANCE);
    }
}
