/*
 * Builder for the OpenEnded subtask message, started from its DEFAULT_INSTANCE; all field work
 * comes from the lite base builder.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$OpenEnded$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskConfig$OpenEnded$Builder() {
        super(SubtaskConfig$OpenEnded.DEFAULT_INSTANCE);
    }
}
