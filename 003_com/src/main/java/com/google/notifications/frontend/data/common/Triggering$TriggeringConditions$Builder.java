/*
 * Builder for Triggering$TriggeringConditions. Handing super the default instance fixes the type
 * it builds and its starting values.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Triggering$TriggeringConditions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Triggering$TriggeringConditions$Builder() {
        super(Triggering$TriggeringConditions.DEFAULT_INSTANCE);
    }
}
