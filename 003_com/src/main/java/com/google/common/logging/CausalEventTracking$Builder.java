/*
 * A builder for CausalEventTracking messages, starting from that class's shared default instance.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CausalEventTracking$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CausalEventTracking$Builder() {
        super(CausalEventTracking.DEFAULT_INSTANCE);
    }
}
