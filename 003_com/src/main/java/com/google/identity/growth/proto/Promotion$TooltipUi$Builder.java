package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$TooltipUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$TooltipUi$Builder() {
        super(Promotion$TooltipUi.DEFAULT_INSTANCE);
    }
}
