/*
 * Creates builders for TimeConstraintCondition, handing the message's shared default instance to
 * the base builder as its starting point.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$TimeConstraintCondition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$TimeConstraintCondition$Builder() {
        super(Promotion$TimeConstraintCondition.DEFAULT_INSTANCE);
    }
}
