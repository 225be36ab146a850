/*
 * Builds Status messages; the base builder is seeded with Status.DEFAULT_INSTANCE, whose details
 * list starts empty.
 */
package com.google.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Status$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Status$Builder() {
        super(Status.DEFAULT_INSTANCE);
    }
}
