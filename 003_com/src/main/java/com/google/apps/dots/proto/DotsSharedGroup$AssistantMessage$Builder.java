/*
 * Builder for the assistant message, started from its default instance; its package-private
 * constructor limits creation to code in this package.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$AssistantMessage$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$AssistantMessage, DotsSharedGroup$AssistantMessage$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$AssistantMessage$Builder() {
        super(DotsSharedGroup$AssistantMessage.DEFAULT_INSTANCE);
    }
}
