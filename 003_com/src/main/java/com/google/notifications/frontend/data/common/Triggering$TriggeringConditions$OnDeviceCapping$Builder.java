/*
 * Builder for Triggering$TriggeringConditions$OnDeviceCapping. It declares nothing beyond passing
 * the default instance up as the message it builds from.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Triggering$TriggeringConditions$OnDeviceCapping$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Triggering$TriggeringConditions$OnDeviceCapping$Builder() {
        super(Triggering$TriggeringConditions$OnDeviceCapping.DEFAULT_INSTANCE);
    }
}
