/*
 * Builds MergedPersonSourceOptions messages, beginning from that class's shared default instance;
 * only inherited builder methods are available.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MergedPersonSourceOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MergedPersonSourceOptions$Builder() {
        super(MergedPersonSourceOptions.DEFAULT_INSTANCE);
    }
}
