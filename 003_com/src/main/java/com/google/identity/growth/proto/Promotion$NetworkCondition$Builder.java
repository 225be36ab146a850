/*
 * Builder for Promotion$NetworkCondition; its constructor gives GeneratedMessageLite$Builder the
 * shared DEFAULT_INSTANCE to start from.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$NetworkCondition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$NetworkCondition$Builder() {
        super(Promotion$NetworkCondition.DEFAULT_INSTANCE);
    }
}
