/*
 * Builder for ActivityElement messages; the superclass is handed ActivityElement's shared default
 * instance, so a fresh builder starts empty.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActivityElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ActivityElement$Builder() {
        super(ActivityElement.DEFAULT_INSTANCE);
    }
}
