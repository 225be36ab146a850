package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$PurchaseOptionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$PurchaseOptionInfo$Builder() {
        super(PlayNewsstand$PurchaseOptionInfo.DEFAULT_INSTANCE);
    }
}
