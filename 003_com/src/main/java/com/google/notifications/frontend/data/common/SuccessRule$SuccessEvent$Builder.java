/*
 * Builds SuccessRule$SuccessEvent messages starting from their default instance, with no setters
 * of its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SuccessRule$SuccessEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SuccessRule$SuccessEvent$Builder() {
        super(SuccessRule$SuccessEvent.DEFAULT_INSTANCE);
    }
}
