/*
 * Builder for AdSlot messages that starts from the shared default instance and declares no setters
 * of its own, so all edits go through inherited builder methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$AdSlot$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$AdSlot, DotsPostRendering$AdSlot$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$AdSlot$Builder() {
        super(DotsPostRendering$AdSlot.DEFAULT_INSTANCE);
    }
}
