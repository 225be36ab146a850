/*
 * Supplies a builder for NotificationsSetUserPreferenceResponse with no setters of its own; it
 * starts from that message's shared default instance and uses only the inherited builder methods.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsSetUserPreferenceResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsSetUserPreferenceResponse$Builder() {
        super(NotificationsSetUserPreferenceResponse.DEFAULT_INSTANCE);
    }
}
