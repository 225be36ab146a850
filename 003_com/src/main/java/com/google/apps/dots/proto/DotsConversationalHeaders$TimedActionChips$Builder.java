/*
 * Builder for TimedActionChips messages, with no setters for its three chip lists.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsConversationalHeaders$TimedActionChips$Builder
        extends GeneratedMessageLite$Builder<DotsConversationalHeaders$TimedActionChips, DotsConversationalHeaders$TimedActionChips$Builder>
        implements MessageLiteOrBuilder {

    DotsConversationalHeaders$TimedActionChips$Builder() {
        // Starts from the shared default instance, whose lists are empty; the library copies it
        // before the first change.
        super(DotsConversationalHeaders$TimedActionChips.DEFAULT_INSTANCE);
    }
}
