/*
 * Creates builders for SuccessRule, each starting from the message's shared default instance, so
 * an unset field reads as 0.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$SuccessRule$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$SuccessRule$Builder() {
        super(Promotion$SuccessRule.DEFAULT_INSTANCE);
    }
}
