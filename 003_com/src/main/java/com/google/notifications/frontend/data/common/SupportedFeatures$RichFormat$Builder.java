/*
 * Builds SupportedFeatures$RichFormat messages starting from their default instance; its type
 * parameters tie the inherited methods to that message type.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SupportedFeatures$RichFormat$Builder extends GeneratedMessageLite$Builder<SupportedFeatures$RichFormat, SupportedFeatures$RichFormat$Builder> implements MessageLiteOrBuilder {
    public SupportedFeatures$RichFormat$Builder() {
        super(SupportedFeatures$RichFormat.DEFAULT_INSTANCE);
    }
}
