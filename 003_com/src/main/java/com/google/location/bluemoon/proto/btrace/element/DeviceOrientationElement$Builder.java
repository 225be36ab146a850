/*
 * Builder that the DeviceOrientationElement dynamicMethod creates for ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceOrientationElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeviceOrientationElement$Builder() {
        // Seeds the base builder with the message's shared default instance.
        super(DeviceOrientationElement.DEFAULT_INSTANCE);
    }
}
