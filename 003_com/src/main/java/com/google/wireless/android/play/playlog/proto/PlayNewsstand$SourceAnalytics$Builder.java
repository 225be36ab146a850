package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$SourceAnalytics$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$SourceAnalytics, PlayNewsstand$SourceAnalytics$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$SourceAnalytics$Builder() {
        super(PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE);
    }
}
