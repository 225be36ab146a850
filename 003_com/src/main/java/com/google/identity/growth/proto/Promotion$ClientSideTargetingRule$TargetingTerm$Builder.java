/*
 * Mutable builder for a targeting term. The protobuf runtime starts it from a copy of the term's
 * shared default instance, which is passed to the superclass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ClientSideTargetingRule$TargetingTerm$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ClientSideTargetingRule$TargetingTerm$Builder() {
        super(Promotion$ClientSideTargetingRule$TargetingTerm.DEFAULT_INSTANCE);
    }
}
