/*
 * Builder for TargetLog; it starts from TargetLog.DEFAULT_INSTANCE, so building it unchanged gives
 * defaults.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TargetLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TargetLog$Builder() {
        super(TargetLog.DEFAULT_INSTANCE);
    }
}
