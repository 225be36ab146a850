/*
 * Builds DotsPostRendering$SlideShow messages, whose only field is the repeated slide list kept by
 * the protobuf-lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$SlideShow$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$SlideShow, DotsPostRendering$SlideShow$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only SlideShow's dispatch method creates it; it starts from DEFAULT_INSTANCE, so
     * getSlideCount is zero at first.
     */
    DotsPostRendering$SlideShow$Builder() {
        super(DotsPostRendering$SlideShow.DEFAULT_INSTANCE);
    }
}
