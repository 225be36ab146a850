/*
 * Builder for GmpAudience$Filter messages; its protobuf lite base class starts it from that type's
 * shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpAudience$Filter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpAudience$Filter$Builder() {
        super(GmpAudience$Filter.DEFAULT_INSTANCE);
    }
}
