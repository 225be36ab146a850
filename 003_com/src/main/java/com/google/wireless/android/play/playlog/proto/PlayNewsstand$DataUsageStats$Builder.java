/*
 * Builder for the data usage stats message with no setters of its own; the inherited lite builder
 * does all the work, seeded from the message's default instance.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$DataUsageStats$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$DataUsageStats, PlayNewsstand$DataUsageStats$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$DataUsageStats$Builder() {
        super(PlayNewsstand$DataUsageStats.DEFAULT_INSTANCE);
    }
}
