/*
 * Builder for CarryChangeElement messages; it is seeded with CarryChangeElement's shared default
 * instance, so every field begins unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CarryChangeElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CarryChangeElement$Builder() {
        super(CarryChangeElement.DEFAULT_INSTANCE);
    }
}
