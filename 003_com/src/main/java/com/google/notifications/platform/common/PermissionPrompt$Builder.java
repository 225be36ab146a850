/*
 * Builder for PermissionPrompt messages, seeded with the shared PermissionPrompt default instance
 * as its starting message.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionPrompt$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PermissionPrompt$Builder() {
        super(PermissionPrompt.DEFAULT_INSTANCE);
    }
}
