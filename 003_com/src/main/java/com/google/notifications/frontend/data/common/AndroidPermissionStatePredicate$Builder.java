/*
 * Starts the builder from AndroidPermissionStatePredicate's shared default instance, which the
 * runtime treats as the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidPermissionStatePredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidPermissionStatePredicate$Builder() {
        super(AndroidPermissionStatePredicate.DEFAULT_INSTANCE);
    }
}
