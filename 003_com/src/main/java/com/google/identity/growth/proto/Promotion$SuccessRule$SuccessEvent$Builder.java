/*
 * Creates builders for SuccessEvent, starting from the shared default instance, in which no event
 * of the oneof is set.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$SuccessRule$SuccessEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$SuccessRule$SuccessEvent$Builder() {
        super(Promotion$SuccessRule$SuccessEvent.DEFAULT_INSTANCE);
    }
}
