package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$AdInfo$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$AdInfo, PlayNewsstand$AdInfo$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$AdInfo$Builder() {
        super(PlayNewsstand$AdInfo.DEFAULT_INSTANCE);
    }
}
