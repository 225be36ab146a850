/*
 * Builder for GmpMeasurement$UserAttribute messages; its protobuf lite base class starts it from
 * that type's shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpMeasurement$UserAttribute$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpMeasurement$UserAttribute$Builder() {
        super(GmpMeasurement$UserAttribute.DEFAULT_INSTANCE);
    }
}
