/*
 * Builder for the source-analytics source-channel message, starting from its shared default
 * instance; it adds no setters of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$SourceChannelInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$SourceChannelInfo$Builder() {
        super(PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE);
    }
}
