/*
 * Builder for TriggeringRule messages; it starts from the shared default instance and offers only
 * the inherited builder methods.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$TriggeringRule$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$TriggeringRule$Builder() {
        super(Promotion$TriggeringRule.DEFAULT_INSTANCE);
    }
}
