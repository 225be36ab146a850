package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Error$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$Error, PlayNewsstand$Error$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$Error$Builder() {
        super(PlayNewsstand$Error.DEFAULT_INSTANCE);
    }
}
