/*
 * Builder for CollapsibleGroupChanged messages, started from its DEFAULT_INSTANCE; every field
 * operation comes from the lite base builder.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CollapsibleGroupChanged$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CollapsibleGroupChanged$Builder() {
        super(CollapsibleGroupChanged.DEFAULT_INSTANCE);
    }
}
