/*
 * Builder for StepElement messages; it is seeded with StepElement's shared default instance, so a
 * fresh builder starts empty.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StepElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StepElement$Builder() {
        super(StepElement.DEFAULT_INSTANCE);
    }
}
