/*
 * Builder for MonogramDataProto messages, started from its DEFAULT_INSTANCE; every field operation
 * comes from the lite base builder.
 */
package com.google.protos.onegoogle.monogram;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MonogramDataProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MonogramDataProto$Builder() {
        super(MonogramDataProto.DEFAULT_INSTANCE);
    }
}
