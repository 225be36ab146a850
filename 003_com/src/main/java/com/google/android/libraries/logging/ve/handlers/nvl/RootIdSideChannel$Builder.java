/*
 * Builder for RootIdSideChannel messages; each new builder starts from the message's shared
 * default instance.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RootIdSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RootIdSideChannel$Builder() {
        super(RootIdSideChannel.DEFAULT_INSTANCE);
    }
}
