/*
 * Builder for ImageContent with one setter, for the image; ImageContent.newBuilder gets one via
 * createBuilder on the default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$ImageContent$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$ImageContent, DotsPostRendering$ImageContent$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$ImageContent$Builder() {
        super(DotsPostRendering$ImageContent.DEFAULT_INSTANCE);
    }

    /**
     * Calls copyOnWrite first so messages built earlier stay unchanged; a null image throws
     * NullPointerException, otherwise the image is stored and bit 1 marked present.
     */
    public final DotsPostRendering$ImageContent$Builder setImage(DotsPostRenderingCommon$Image image_) {
        copyOnWrite();
        DotsPostRendering$ImageContent instance = this.instance;
        if (image_ == null) {
            throw new NullPointerException();
        }
        instance.image_ = image_;
        instance.bitField0_ |= 1;
        return this;
    }
}
