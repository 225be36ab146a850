/*
 * Builder for a suggestion action, whose message carries display text, a query and a navigation
 * target, started from the action's default instance and adding no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$AssistantMessage$SuggestionAction$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$AssistantMessage$SuggestionAction, DotsSharedGroup$AssistantMessage$SuggestionAction$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$AssistantMessage$SuggestionAction$Builder() {
        super(DotsSharedGroup$AssistantMessage$SuggestionAction.DEFAULT_INSTANCE);
    }
}
