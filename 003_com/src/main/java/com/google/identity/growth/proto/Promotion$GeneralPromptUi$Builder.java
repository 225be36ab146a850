package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$GeneralPromptUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$GeneralPromptUi$Builder() {
        super(Promotion$GeneralPromptUi.DEFAULT_INSTANCE);
    }
}
