package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$GeneralPromptUi$Action$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$GeneralPromptUi$Action$Builder() {
        super(Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE);
    }
}
