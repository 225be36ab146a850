/*
 * Builder for the MultipleChoice subtask message, built from its DEFAULT_INSTANCE and adding no
 * setters beyond the lite base builder's.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$MultipleChoice$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskConfig$MultipleChoice$Builder() {
        super(SubtaskConfig$MultipleChoice.DEFAULT_INSTANCE);
    }
}
