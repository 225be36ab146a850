/*
 * Builder for WifiRttWithRttApInfoElement messages; the superclass starts it from that type's
 * shared default instance, so a new builder has defaults.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WifiRttWithRttApInfoElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WifiRttWithRttApInfoElement$Builder() {
        super(WifiRttWithRttApInfoElement.DEFAULT_INSTANCE);
    }
}
