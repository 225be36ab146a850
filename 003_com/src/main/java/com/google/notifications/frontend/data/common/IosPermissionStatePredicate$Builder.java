/*
 * Builds IosPermissionStatePredicate messages starting from their default instance; it only has
 * inherited methods.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IosPermissionStatePredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public IosPermissionStatePredicate$Builder() {
        super(IosPermissionStatePredicate.DEFAULT_INSTANCE);
    }
}
