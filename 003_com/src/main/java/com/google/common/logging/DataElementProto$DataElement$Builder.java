/*
 * Mutable builder for DataElement messages, seeded from the shared default instance; every other
 * behaviour comes from the protobuf lite builder base.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataElementProto$DataElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DataElementProto$DataElement$Builder() {
        super(DataElementProto$DataElement.DEFAULT_INSTANCE);
    }
}
