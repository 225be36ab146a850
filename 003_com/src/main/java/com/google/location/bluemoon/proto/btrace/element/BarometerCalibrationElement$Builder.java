/*
 * Builder for BarometerCalibrationElement messages; it is seeded with
 * BarometerCalibrationElement's shared default instance, so a new builder starts from defaults.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarometerCalibrationElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BarometerCalibrationElement$Builder() {
        super(BarometerCalibrationElement.DEFAULT_INSTANCE);
    }
}
