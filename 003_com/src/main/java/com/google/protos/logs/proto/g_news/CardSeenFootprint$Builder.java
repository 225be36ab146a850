package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CardSeenFootprint$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CardSeenFootprint$Builder() {
        super(CardSeenFootprint.DEFAULT_INSTANCE);
    }
}
