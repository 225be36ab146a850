/*
 * Builder for Promotion$KeyValuePair that starts from the shared DEFAULT_INSTANCE and inherits its
 * behaviour from GeneratedMessageLite$Builder.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$KeyValuePair$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$KeyValuePair$Builder() {
        super(Promotion$KeyValuePair.DEFAULT_INSTANCE);
    }
}
