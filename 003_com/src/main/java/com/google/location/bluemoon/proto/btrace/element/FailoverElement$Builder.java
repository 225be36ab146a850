/*
 * Builder for FailoverElement, created by that message's dynamicMethod at ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FailoverElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FailoverElement$Builder() {
        // Starts from the message's registered default instance.
        super(FailoverElement.DEFAULT_INSTANCE);
    }
}
