/*
 * Builds DocData messages with the protobuf lite builder, starting from its shared default
 * instance.
 */
package com.google.protos.logs.feature;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DocData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DocData$Builder() {
        super(DocData.DEFAULT_INSTANCE);
    }
}
