/*
 * Builds LogSourceSideChannel messages; each new builder starts from the default instance that
 * LogSourceSideChannel registers.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LogSourceSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LogSourceSideChannel$Builder() {
        super(LogSourceSideChannel.DEFAULT_INSTANCE);
    }
}
