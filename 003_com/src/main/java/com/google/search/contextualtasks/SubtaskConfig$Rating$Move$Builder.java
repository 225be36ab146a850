/*
 * Builder for a rating's Move message, built from its DEFAULT_INSTANCE and adding no setters
 * beyond the lite base builder's.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskConfig$Rating$Move$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskConfig$Rating$Move$Builder() {
        super(SubtaskConfig$Rating$Move.DEFAULT_INSTANCE);
    }
}
