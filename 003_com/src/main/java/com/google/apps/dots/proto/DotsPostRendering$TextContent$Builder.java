/*
 * Protobuf-lite builder for the TextContent message, whose one field is a DOMNode; the
 * package-private constructor starts it from TextContent's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$TextContent$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$TextContent, DotsPostRendering$TextContent$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$TextContent$Builder() {
        super(DotsPostRendering$TextContent.DEFAULT_INSTANCE);
    }
}
