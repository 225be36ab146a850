/*
 * Builder for the Instructions subtask message, built from its DEFAULT_INSTANCE and adding no
 * setters beyond the lite base builder's.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$Instructions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskConfig$Instructions$Builder() {
        super(SubtaskConfig$Instructions.DEFAULT_INSTANCE);
    }
}
