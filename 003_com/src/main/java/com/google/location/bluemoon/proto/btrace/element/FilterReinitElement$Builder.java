/*
 * Builder for FilterReinitElement messages, which FilterReinitElement.dynamicMethod returns when
 * the requested method has ordinal 4.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterReinitElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FilterReinitElement$Builder() {
        // Starts from the shared default instance, which the message class's static initializer
        // sets up.
        super(FilterReinitElement.DEFAULT_INSTANCE);
    }
}
