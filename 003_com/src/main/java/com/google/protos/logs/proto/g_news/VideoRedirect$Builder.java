/*
 * Builder for VideoRedirect messages, started from its DEFAULT_INSTANCE; all field work comes from
 * the lite base builder.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoRedirect$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VideoRedirect$Builder() {
        super(VideoRedirect.DEFAULT_INSTANCE);
    }
}
