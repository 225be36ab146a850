/*
 * Builder for ContextSummary messages, which carry no fields.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$ContextSummary$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$ContextSummary, DotsSharedGroup$ContextSummary$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$ContextSummary$Builder() {
        // Starts from the shared default instance; the message's dynamic method returns a new
        // builder each time one is requested.
        super(DotsSharedGroup$ContextSummary.DEFAULT_INSTANCE);
    }
}
