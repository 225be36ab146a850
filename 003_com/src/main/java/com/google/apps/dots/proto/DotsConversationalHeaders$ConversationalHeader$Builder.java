/*
 * Builder for ConversationalHeader messages, with no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsConversationalHeaders$ConversationalHeader$Builder
        extends GeneratedMessageLite$Builder<DotsConversationalHeaders$ConversationalHeader, DotsConversationalHeaders$ConversationalHeader$Builder>
        implements MessageLiteOrBuilder {

    DotsConversationalHeaders$ConversationalHeader$Builder() {
        // Starts from the shared default instance; the library copies it before the first change,
        // so the default stays untouched.
        super(DotsConversationalHeaders$ConversationalHeader.DEFAULT_INSTANCE);
    }
}
