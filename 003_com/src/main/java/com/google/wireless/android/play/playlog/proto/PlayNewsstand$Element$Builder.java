package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Element$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$Element, PlayNewsstand$Element$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$Element$Builder() {
        super(PlayNewsstand$Element.DEFAULT_INSTANCE);
    }
}
