/*
 * Builds PeopleContext messages from that class's shared default instance, adding nothing to the
 * inherited builder methods.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PeopleContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PeopleContext$Builder() {
        super(PeopleContext.DEFAULT_INSTANCE);
    }
}
