package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CardClick$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CardClick$Builder() {
        super(CardClick.DEFAULT_INSTANCE);
    }
}
