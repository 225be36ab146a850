/*
 * Builder for the nested ReachedLimit message; it starts from ReachedLimit's shared
 * DEFAULT_INSTANCE, so untouched it builds the default.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserInteraction$ReachedLimit$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public UserInteraction$ReachedLimit$Builder() {
        super(UserInteraction$ReachedLimit.DEFAULT_INSTANCE);
    }
}
