/*
 * Mutable builder for ColorScheme. It starts from a copy of the shared default scheme, which is
 * passed to the superclass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ColorScheme$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ColorScheme$Builder() {
        super(Promotion$ColorScheme.DEFAULT_INSTANCE);
    }
}
