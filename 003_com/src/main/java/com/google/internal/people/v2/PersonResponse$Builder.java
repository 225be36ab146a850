/*
 * Builds PersonResponse messages, starting from that class's shared default instance; no setters
 * of its own appear here.
 */
package com.google.internal.people.v2;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PersonResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PersonResponse$Builder() {
        super(PersonResponse.DEFAULT_INSTANCE);
    }
}
