/*
 * Builds WidgetEvents$WidgetEvent messages. setEventType stores the type's number in the builder's
 * own copy of the message, marks it present and returns the builder so calls chain.
 */
package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WidgetEvents$WidgetEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WidgetEvents$WidgetEvent$Builder() {
        super(WidgetEvents$WidgetEvent.DEFAULT_INSTANCE);
    }

    /** Sets the event's type (field 1). */
    public WidgetEvents$WidgetEvent$Builder setEventType(WidgetEvents$WidgetEvent$EventType value) {
        // copyOnWrite gives the builder a private copy before writing, so the shared default
        // instance and any message already built are left unchanged.
        copyOnWrite();
        WidgetEvents$WidgetEvent msg = (WidgetEvents$WidgetEvent) instance;
        // A null value throws NullPointerException here, when its number is read.
        msg.eventType_ = value.value;
        // The bit marks the field as set even when the stored number is 0.
        msg.bitField0_ |= 0x1;
        return this;
    }
}
