/*
 * Builder for TriggeringConditions messages, starting from the shared default instance, with only
 * the inherited builder methods.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$TriggeringRule$TriggeringConditions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$TriggeringRule$TriggeringConditions$Builder() {
        super(Promotion$TriggeringRule$TriggeringConditions.DEFAULT_INSTANCE);
    }
}
