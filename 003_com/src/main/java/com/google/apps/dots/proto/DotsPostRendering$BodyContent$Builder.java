/*
 * Builder for BodyContent messages whose one setter stores a block style id and marks that field
 * present.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$BodyContent$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$BodyContent, DotsPostRendering$BodyContent$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$BodyContent$Builder() {
        super(DotsPostRendering$BodyContent.DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$BodyContent$Builder setBlockStyleId(String blockStyleId_) {
        // Copy before writing so the shared default instance, which the builder starts from, stays
        // unchanged.
        copyOnWrite();
        DotsPostRendering$BodyContent instance = this.instance;
        // A null id throws after the copy, so the stored value is left as it was.
        if (blockStyleId_ == null) {
            throw new NullPointerException();
        }
        // Bit 0 records presence, so an explicitly set empty string still counts as set.
        instance.bitField0_ |= 1;
        instance.blockStyleId_ = blockStyleId_;
        return this;
    }
}
