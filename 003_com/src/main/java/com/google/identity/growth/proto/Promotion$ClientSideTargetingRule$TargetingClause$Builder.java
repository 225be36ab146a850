/*
 * Mutable builder for a targeting clause. The protobuf runtime starts it from a copy of the
 * clause's shared default instance, which is passed to the superclass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ClientSideTargetingRule$TargetingClause$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ClientSideTargetingRule$TargetingClause$Builder() {
        super(Promotion$ClientSideTargetingRule$TargetingClause.DEFAULT_INSTANCE);
    }
}
