/*
 * Builder for PressureElement messages; it is seeded with PressureElement's shared default
 * instance, so a fresh builder starts empty.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PressureElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PressureElement$Builder() {
        super(PressureElement.DEFAULT_INSTANCE);
    }
}
