/*
 * Builder for BearingElement messages; it is seeded with BearingElement's shared default instance,
 * so every field begins unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BearingElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BearingElement$Builder() {
        super(BearingElement.DEFAULT_INSTANCE);
    }
}
