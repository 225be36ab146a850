/*
 * Builder for Triggering$TriggeringConditions$TimeConstraintCondition, created on that type's
 * default instance, so it begins with every field at its default.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Triggering$TriggeringConditions$TimeConstraintCondition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Triggering$TriggeringConditions$TimeConstraintCondition$Builder() {
        super(Triggering$TriggeringConditions$TimeConstraintCondition.DEFAULT_INSTANCE);
    }
}
