/*
 * Builder for GnssStatusElement messages, which GnssStatusElement.dynamicMethod returns when the
 * requested method has ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GnssStatusElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GnssStatusElement$Builder() {
        super(GnssStatusElement.DEFAULT_INSTANCE);
    }
}
