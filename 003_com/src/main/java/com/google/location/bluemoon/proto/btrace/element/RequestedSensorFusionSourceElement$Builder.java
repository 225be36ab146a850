/*
 * Builder for RequestedSensorFusionSourceElement messages; it is seeded with that type's shared
 * default instance, so a new builder starts with every field unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestedSensorFusionSourceElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RequestedSensorFusionSourceElement$Builder() {
        super(RequestedSensorFusionSourceElement.DEFAULT_INSTANCE);
    }
}
