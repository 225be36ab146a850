package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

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


    // Time setters in the lite-builder form (has-bits as the message info gives them: view 1,
    // completion 2, client view 4, client completion 8).
    public TaskResponse$Builder setViewTime(Timestamp value) {
        value.getClass();
        copyOnWrite();
        TaskResponse msg = (TaskResponse) instance;
        msg.viewTime_ = value;
        msg.bitField0_ |= 1;
        return this;
    }

    public TaskResponse$Builder setCompletionTime(Timestamp value) {
        value.getClass();
        copyOnWrite();
        TaskResponse msg = (TaskResponse) instance;
        msg.completionTime_ = value;
        msg.bitField0_ |= 2;
        return this;
    }

    public TaskResponse$Builder setClientViewTime(Timestamp value) {
        value.getClass();
        copyOnWrite();
        TaskResponse msg = (TaskResponse) instance;
        msg.clientViewTime_ = value;
        msg.bitField0_ |= 4;
        return this;
    }

    public TaskResponse$Builder setClientCompletionTime(Timestamp value) {
        value.getClass();
        copyOnWrite();
        TaskResponse msg = (TaskResponse) instance;
        msg.clientCompletionTime_ = value;
        msg.bitField0_ |= 8;
        return this;
    }
}
