/*
 * Mutable builder for ClientTargetingEvent. It starts from a copy of the shared default event,
 * which is passed to the superclass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ClientTargetingEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ClientTargetingEvent$Builder() {
        super(Promotion$ClientTargetingEvent.DEFAULT_INSTANCE);
    }
}
