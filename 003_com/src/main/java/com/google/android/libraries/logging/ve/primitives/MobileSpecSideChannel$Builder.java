/*
 * Builder for MobileSpecSideChannel messages; a new builder begins from the message's shared
 * default instance, with no fields set.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MobileSpecSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MobileSpecSideChannel$Builder() {
        super(MobileSpecSideChannel.DEFAULT_INSTANCE);
    }
}
