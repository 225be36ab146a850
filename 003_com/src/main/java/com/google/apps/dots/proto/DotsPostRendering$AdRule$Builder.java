/*
 * Builder for AdRule exposing one setter, for negate, which edits the wrapped message and marks
 * the field present.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$AdRule$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$AdRule, DotsPostRendering$AdRule$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$AdRule$Builder() {
        super(DotsPostRendering$AdRule.DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$AdRule$Builder setNegate(boolean value) {
        // Must run first so a builder still sharing the default or an already built message gets
        // its own copy before the field changes.
        copyOnWrite();
        DotsPostRendering$AdRule instance = this.instance;
        // Bit 4 marks negate as set, beside bits 1 and 2 that AdRule's hasOperator and
        // hasClientKey test.
        instance.bitField0_ |= 4;
        instance.negate_ = value;
        return this;
    }
}
