/*
 * Builds IosCustomAction messages; the constructor passes IosCustomAction.DEFAULT_INSTANCE to the
 * base builder as its starting prototype.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IosCustomAction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public IosCustomAction$Builder() {
        super(IosCustomAction.DEFAULT_INSTANCE);
    }
}
