/*
 * Builder for Greeting messages, with no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsConversationalHeaders$Greeting$Builder
        extends GeneratedMessageLite$Builder<DotsConversationalHeaders$Greeting, DotsConversationalHeaders$Greeting$Builder>
        implements MessageLiteOrBuilder {

    DotsConversationalHeaders$Greeting$Builder() {
        // Starts from the shared default instance, which the library copies before the first
        // change.
        super(DotsConversationalHeaders$Greeting.DEFAULT_INSTANCE);
    }
}
