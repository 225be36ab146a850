/*
 * Builder for HtmlContent, a message class that declares no fields; HtmlContent's dynamic method
 * creates one when a builder is requested.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$HtmlContent$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$HtmlContent, DotsPostRendering$HtmlContent$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$HtmlContent$Builder() {
        // Seeded with HtmlContent's shared default instance.
        super(DotsPostRendering$HtmlContent.DEFAULT_INSTANCE);
    }
}
