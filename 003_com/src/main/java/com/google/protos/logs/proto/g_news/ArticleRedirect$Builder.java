/*
 * Builds ArticleRedirect messages with the protobuf lite builder, starting from its shared default
 * instance.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArticleRedirect$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ArticleRedirect$Builder() {
        super(ArticleRedirect.DEFAULT_INSTANCE);
    }
}
