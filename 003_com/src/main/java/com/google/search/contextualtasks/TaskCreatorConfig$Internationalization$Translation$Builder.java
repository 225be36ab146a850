/*
 * Lite protobuf builder for TaskCreatorConfig$Internationalization$Translation, handing the
 * message's default instance to the base builder and declaring no setters.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaskCreatorConfig$Internationalization$Translation$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TaskCreatorConfig$Internationalization$Translation$Builder() {
        super(TaskCreatorConfig$Internationalization$Translation.DEFAULT_INSTANCE);
    }
}
