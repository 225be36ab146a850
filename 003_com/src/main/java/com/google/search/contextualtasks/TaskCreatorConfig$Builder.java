/*
 * Lite protobuf builder for TaskCreatorConfig, seeded with the message's default instance, with no
 * setters of its own.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaskCreatorConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TaskCreatorConfig$Builder() {
        super(TaskCreatorConfig.DEFAULT_INSTANCE);
    }
}
