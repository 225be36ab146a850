/*
 * Builder for ArticleNativeRenderingInfo messages, created from the default instance; it adds no
 * methods, so its fields change only through inherited builder operations.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$ArticleNativeRenderingInfo$Builder
        extends GeneratedMessageLite$Builder<DotsPostRendering$ArticleNativeRenderingInfo, DotsPostRendering$ArticleNativeRenderingInfo$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$ArticleNativeRenderingInfo$Builder() {
        super(DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE);
    }
}
