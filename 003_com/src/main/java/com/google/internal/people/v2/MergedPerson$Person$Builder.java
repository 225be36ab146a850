/*
 * Builds MergedPerson$Person messages, starting from that class's shared default instance; it
 * declares no setters of its own.
 */
package com.google.internal.people.v2;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MergedPerson$Person$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MergedPerson$Person$Builder() {
        super(MergedPerson$Person.DEFAULT_INSTANCE);
    }
}
