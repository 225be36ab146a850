/*
 * Builder for GmpMeasurement$Event messages; its protobuf lite base class starts it from that
 * type's shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpMeasurement$Event$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpMeasurement$Event$Builder() {
        super(GmpMeasurement$Event.DEFAULT_INSTANCE);
    }
}
