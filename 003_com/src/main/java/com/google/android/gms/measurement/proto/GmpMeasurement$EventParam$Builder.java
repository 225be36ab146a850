/*
 * Builder for GmpMeasurement$EventParam messages; its protobuf lite base class starts it from that
 * type's shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpMeasurement$EventParam$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpMeasurement$EventParam$Builder() {
        super(GmpMeasurement$EventParam.DEFAULT_INSTANCE);
    }
}
