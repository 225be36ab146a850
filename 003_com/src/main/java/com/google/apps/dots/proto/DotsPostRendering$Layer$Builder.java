/*
 * Builds DotsPostRendering$Layer messages and declares no setters, so the protobuf-lite builder
 * base does all the work.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$Layer$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$Layer, DotsPostRendering$Layer$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only Layer's dispatch method creates it; it starts from DEFAULT_INSTANCE, with empty style
     * ids and an empty block-group list.
     */
    DotsPostRendering$Layer$Builder() {
        super(DotsPostRendering$Layer.DEFAULT_INSTANCE);
    }
}
