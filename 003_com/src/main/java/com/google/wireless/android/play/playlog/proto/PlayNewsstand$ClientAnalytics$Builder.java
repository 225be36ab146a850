package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ClientAnalytics$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ClientAnalytics, PlayNewsstand$ClientAnalytics$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ClientAnalytics$Builder() {
        super(PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE);
    }
}
