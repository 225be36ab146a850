/*
 * Builder for BlockGroupContent messages that adds nothing to the inherited lite builder, so its
 * state starts as the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$BlockGroupContent$Builder
        extends GeneratedMessageLite$Builder<DotsPostRendering$BlockGroupContent, DotsPostRendering$BlockGroupContent$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only same-package code, such as the message's builder factory, can construct it.
     */
    DotsPostRendering$BlockGroupContent$Builder() {
        super(DotsPostRendering$BlockGroupContent.DEFAULT_INSTANCE);
    }
}
