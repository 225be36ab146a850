/*
 * Lite protobuf builder for SubtaskResponse$Response that fills the index and text fields of its
 * working message. Each setter calls copyOnWrite before touching the message, so the shared
 * default instance is never changed. It then sets the field's has-bit and stores the value,
 * returning the builder for chaining.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskResponse$Response$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskResponse$Response$Builder() {
        super(SubtaskResponse$Response.DEFAULT_INSTANCE);
    }


    // Setters in the lite-builder form (has-bits as the message info gives them: text 1, index 4).
    public SubtaskResponse$Response$Builder setIndex(int value) {
        copyOnWrite();
        SubtaskResponse$Response msg = (SubtaskResponse$Response) instance;
        msg.bitField0_ |= 4;
        msg.index_ = value;
        return this;
    }

    public SubtaskResponse$Response$Builder setText(String value) {
        // value.getClass() throws NullPointerException for a null text before copyOnWrite or any
        // field change, so a null never reaches the message.
        value.getClass();
        copyOnWrite();
        SubtaskResponse$Response msg = (SubtaskResponse$Response) instance;
        msg.bitField0_ |= 1;
        msg.text_ = value;
        return this;
    }
}
