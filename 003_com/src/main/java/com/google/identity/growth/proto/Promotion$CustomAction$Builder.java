/*
 * Mutable builder for CustomAction. It starts from a copy of the shared default action, which is
 * passed to the superclass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$CustomAction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$CustomAction$Builder() {
        super(Promotion$CustomAction.DEFAULT_INSTANCE);
    }
}
