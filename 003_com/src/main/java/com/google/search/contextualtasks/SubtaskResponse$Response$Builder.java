package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskResponse$Response$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskResponse$Response$Builder() {
        super(SubtaskResponse$Response.DEFAULT_INSTANCE);
    }
}
