/*
 * Builder for GmpRuntime$OgtActivities messages; its protobuf lite base class starts it from that
 * type's shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpRuntime$OgtActivities$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpRuntime$OgtActivities$Builder() {
        super(GmpRuntime$OgtActivities.DEFAULT_INSTANCE);
    }
}
