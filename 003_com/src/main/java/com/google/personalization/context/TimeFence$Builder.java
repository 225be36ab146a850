/*
 * Builder for TimeFence messages; the base builder begins from TimeFence's shared default
 * instance.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeFence$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TimeFence$Builder() {
        super(TimeFence.DEFAULT_INSTANCE);
    }
}
