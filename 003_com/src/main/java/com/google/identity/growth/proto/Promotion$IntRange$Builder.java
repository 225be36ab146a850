/*
 * Builder for Promotion$IntRange, started from its DEFAULT_INSTANCE; the base
 * GeneratedMessageLite$Builder does the rest.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$IntRange$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$IntRange$Builder() {
        super(Promotion$IntRange.DEFAULT_INSTANCE);
    }
}
