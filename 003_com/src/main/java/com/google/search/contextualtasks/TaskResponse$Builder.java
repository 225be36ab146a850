package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaskResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TaskResponse$Builder() {
        super(TaskResponse.DEFAULT_INSTANCE);
    }
}
