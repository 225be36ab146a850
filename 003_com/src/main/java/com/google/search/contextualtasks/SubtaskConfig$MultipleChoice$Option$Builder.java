package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$MultipleChoice$Option$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public SubtaskConfig$MultipleChoice$Option$Builder() {
        super(SubtaskConfig$MultipleChoice$Option.DEFAULT_INSTANCE);
    }
}
