/*
 * Builder for an assistant answer, holding query, answer cards, display type and two flags,
 * started from the answer's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$AssistantMessage$Answer$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$AssistantMessage$Answer, DotsSharedGroup$AssistantMessage$Answer$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$AssistantMessage$Answer$Builder() {
        super(DotsSharedGroup$AssistantMessage$Answer.DEFAULT_INSTANCE);
    }
}
