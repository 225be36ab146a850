/*
 * Builder for GmpAudience$EventFilter messages; its protobuf lite base class starts it from that
 * type's shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpAudience$EventFilter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpAudience$EventFilter$Builder() {
        super(GmpAudience$EventFilter.DEFAULT_INSTANCE);
    }
}
