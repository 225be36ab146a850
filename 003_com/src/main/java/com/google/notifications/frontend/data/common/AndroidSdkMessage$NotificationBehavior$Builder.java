/*
 * Starts the builder from AndroidSdkMessage$NotificationBehavior's shared default instance, which
 * the runtime treats as the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidSdkMessage$NotificationBehavior$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidSdkMessage$NotificationBehavior$Builder() {
        super(AndroidSdkMessage$NotificationBehavior.DEFAULT_INSTANCE);
    }
}
