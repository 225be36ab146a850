/*
 * Builder for TimedGreeting messages, with no setters of its own for the six title and subtitle
 * strings.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsConversationalHeaders$TimedGreeting$Builder
        extends GeneratedMessageLite$Builder<DotsConversationalHeaders$TimedGreeting, DotsConversationalHeaders$TimedGreeting$Builder>
        implements MessageLiteOrBuilder {

    DotsConversationalHeaders$TimedGreeting$Builder() {
        // Begins at the shared default instance, whose strings are all empty.
        super(DotsConversationalHeaders$TimedGreeting.DEFAULT_INSTANCE);
    }
}
