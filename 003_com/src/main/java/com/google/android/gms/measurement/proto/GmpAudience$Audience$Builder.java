/*
 * Builder for GmpAudience$Audience messages; its protobuf lite base class starts it from that
 * type's shared default instance.
 */
package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GmpAudience$Audience$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GmpAudience$Audience$Builder() {
        super(GmpAudience$Audience.DEFAULT_INSTANCE);
    }
}
