/*
 * Starts the builder from AppStatePredicate's shared default instance, which the runtime treats as
 * the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppStatePredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AppStatePredicate$Builder() {
        super(AppStatePredicate.DEFAULT_INSTANCE);
    }
}
