/*
 * Builder for BlockGroup messages that declares no setters, so every change goes through the
 * inherited lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$BlockGroup$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$BlockGroup, DotsPostRendering$BlockGroup$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, so only same-package code such as BlockGroup's builder factory creates it.
     */
    DotsPostRendering$BlockGroup$Builder() {
        super(DotsPostRendering$BlockGroup.DEFAULT_INSTANCE);
    }
}
