/*
 * Builds ImpressionTypeIdSideChannel messages; each new builder starts from the default instance
 * that ImpressionTypeIdSideChannel registers.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImpressionTypeIdSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ImpressionTypeIdSideChannel$Builder() {
        super(ImpressionTypeIdSideChannel.DEFAULT_INSTANCE);
    }
}
