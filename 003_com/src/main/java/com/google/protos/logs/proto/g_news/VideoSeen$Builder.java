/*
 * Builder for VideoSeen messages, started from its DEFAULT_INSTANCE; all field work comes from the
 * lite base builder.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoSeen$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VideoSeen$Builder() {
        super(VideoSeen.DEFAULT_INSTANCE);
    }
}
