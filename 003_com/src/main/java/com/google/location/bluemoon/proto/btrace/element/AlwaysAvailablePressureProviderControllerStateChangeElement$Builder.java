/*
 * Builds AlwaysAvailablePressureProviderControllerStateChangeElement messages; that message's
 * dynamicMethod returns a new one of these for ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlwaysAvailablePressureProviderControllerStateChangeElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AlwaysAvailablePressureProviderControllerStateChangeElement$Builder() {
        // Reading DEFAULT_INSTANCE runs the message's static initializer, so the registered
        // default exists before the base builder gets it.
        super(AlwaysAvailablePressureProviderControllerStateChangeElement.DEFAULT_INSTANCE);
    }
}
