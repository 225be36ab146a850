/*
 * Starts the builder from YouTubeVisitorCredentials's shared default instance, which the runtime
 * treats as the unset message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class YouTubeVisitorCredentials$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public YouTubeVisitorCredentials$Builder() {
        super(YouTubeVisitorCredentials.DEFAULT_INSTANCE);
    }
}
