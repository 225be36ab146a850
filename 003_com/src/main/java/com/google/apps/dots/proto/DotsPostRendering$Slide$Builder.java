/*
 * Builds DotsPostRendering$Slide messages and leaves image, caption and attribution handling to
 * the protobuf-lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$Slide$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$Slide, DotsPostRendering$Slide$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only Slide's dispatch method creates it; it starts from DEFAULT_INSTANCE with all three
     * nested fields unset.
     */
    DotsPostRendering$Slide$Builder() {
        super(DotsPostRendering$Slide.DEFAULT_INSTANCE);
    }
}
