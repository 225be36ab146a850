/*
 * Builder for the Binary subtask message, started from its DEFAULT_INSTANCE; all field work comes
 * from the lite base builder.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$Binary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskConfig$Binary$Builder() {
        super(SubtaskConfig$Binary.DEFAULT_INSTANCE);
    }
}
