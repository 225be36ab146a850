/*
 * Protobuf-lite builder for VideoContent, a message holding one Video field; the package-private
 * constructor starts it from VideoContent's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$VideoContent$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$VideoContent, DotsPostRendering$VideoContent$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$VideoContent$Builder() {
        super(DotsPostRendering$VideoContent.DEFAULT_INSTANCE);
    }
}
