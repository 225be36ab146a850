/*
 * Builder for Promotion$ImageScheme, seeded with its shared DEFAULT_INSTANCE; all its other
 * behaviour comes from GeneratedMessageLite$Builder.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ImageScheme$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ImageScheme$Builder() {
        super(Promotion$ImageScheme.DEFAULT_INSTANCE);
    }
}
