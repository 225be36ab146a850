/*
 * Builder for Triggering messages, constructed on Triggering's default instance as its starting
 * prototype.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Triggering$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Triggering$Builder() {
        super(Triggering.DEFAULT_INSTANCE);
    }
}
