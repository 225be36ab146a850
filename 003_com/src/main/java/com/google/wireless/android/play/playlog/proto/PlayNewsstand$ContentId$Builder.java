package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ContentId$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ContentId, PlayNewsstand$ContentId$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ContentId$Builder() {
        super(PlayNewsstand$ContentId.DEFAULT_INSTANCE);
    }
}
