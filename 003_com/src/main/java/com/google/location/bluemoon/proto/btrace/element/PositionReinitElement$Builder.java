/*
 * Builder for PositionReinitElement messages, which PositionReinitElement.dynamicMethod returns
 * when the requested method has ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionReinitElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PositionReinitElement$Builder() {
        super(PositionReinitElement.DEFAULT_INSTANCE);
    }
}
