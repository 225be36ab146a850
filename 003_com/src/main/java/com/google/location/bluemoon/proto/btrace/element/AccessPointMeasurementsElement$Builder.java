/*
 * Builder for AccessPointMeasurementsElement messages; it is seeded with that type's shared
 * default instance, so it starts with every field unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccessPointMeasurementsElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AccessPointMeasurementsElement$Builder() {
        super(AccessPointMeasurementsElement.DEFAULT_INSTANCE);
    }
}
