/*
 * Builds DotsPostRendering$PullQuote messages through the protobuf-lite builder base, which holds
 * the single quote field.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$PullQuote$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$PullQuote, DotsPostRendering$PullQuote$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Only PullQuote's dispatch method creates it; it starts from DEFAULT_INSTANCE, so getQuote
     * returns the DOMNode default.
     */
    DotsPostRendering$PullQuote$Builder() {
        super(DotsPostRendering$PullQuote.DEFAULT_INSTANCE);
    }
}
