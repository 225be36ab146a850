/*
 * Lite protobuf builder for SubtaskResponse, seeded with the message's default instance, with no
 * setters of its own.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtaskResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SubtaskResponse$Builder() {
        super(SubtaskResponse.DEFAULT_INSTANCE);
    }
}
