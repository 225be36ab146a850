/*
 * Builder for multiple choice options, an extendable lite message, that adds one setter writing
 * originalPosition_ on the builder's instance.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$MultipleChoice$Option$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public SubtaskConfig$MultipleChoice$Option$Builder() {
        super(SubtaskConfig$MultipleChoice$Option.DEFAULT_INSTANCE);
    }


    // Setter in the lite-builder form (has-bit 4, as the message info gives originalPosition_).
    public SubtaskConfig$MultipleChoice$Option$Builder setOriginalPosition(int value) {
        // Gives the builder its own instance before the write, so messages already built from it
        // keep their old value.
        copyOnWrite();
        SubtaskConfig$MultipleChoice$Option msg = (SubtaskConfig$MultipleChoice$Option) instance;
        msg.bitField0_ |= 4;
        msg.originalPosition_ = value;
        // Returns the builder so calls can chain.
        return this;
    }
}
