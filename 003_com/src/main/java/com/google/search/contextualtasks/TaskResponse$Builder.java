package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaskResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TaskResponse$Builder() {
        super(TaskResponse.DEFAULT_INSTANCE);
    }

    // Appends to the repeated subtask field, in the form of the tree's other lite builders.
    public TaskResponse$Builder addSubtask(SubtaskResponse value) {
        value.getClass();
        copyOnWrite();
        TaskResponse msg = (TaskResponse) instance;
        if (!msg.subtask_.isModifiable()) {
            msg.subtask_ = GeneratedMessageLite.mutableCopy(msg.subtask_);
        }
        msg.subtask_.add(value);
        return this;
    }

    /** The shrunk form its callers name (the builder itself not handed back). */
    public final void addSubtask$ar$ds(SubtaskResponse value) {
        addSubtask(value);
    }
}
