/*
 * Builder for action chip messages, typed on the message and itself; its constructor is
 * package-private, so only code in this package creates one, starting from the shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsConversationalHeaders$ActionChips$Builder
        extends GeneratedMessageLite$Builder<DotsConversationalHeaders$ActionChips, DotsConversationalHeaders$ActionChips$Builder>
        implements MessageLiteOrBuilder {

    DotsConversationalHeaders$ActionChips$Builder() {
        super(DotsConversationalHeaders$ActionChips.DEFAULT_INSTANCE);
    }
}
