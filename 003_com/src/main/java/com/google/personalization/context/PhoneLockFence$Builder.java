/*
 * Builder for PhoneLockFence messages, seeded with PhoneLockFence's shared default instance before
 * any field is set.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PhoneLockFence$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PhoneLockFence$Builder() {
        super(PhoneLockFence.DEFAULT_INSTANCE);
    }
}
