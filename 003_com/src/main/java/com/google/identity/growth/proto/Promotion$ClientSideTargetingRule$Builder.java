/*
 * Mutable builder for ClientSideTargetingRule. Passing the shared default instance lets the
 * protobuf runtime start the builder from an empty copy of that default.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ClientSideTargetingRule$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ClientSideTargetingRule$Builder() {
        super(Promotion$ClientSideTargetingRule.DEFAULT_INSTANCE);
    }
}
