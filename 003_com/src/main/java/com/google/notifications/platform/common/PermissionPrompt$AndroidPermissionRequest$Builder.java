/*
 * Builder for PermissionPrompt$AndroidPermissionRequest messages, handed that class's shared
 * default instance as the message it starts from.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionPrompt$AndroidPermissionRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PermissionPrompt$AndroidPermissionRequest$Builder() {
        super(PermissionPrompt$AndroidPermissionRequest.DEFAULT_INSTANCE);
    }
}
