/*
 * Builder for the minimal Person message, seeded with Person's default instance and adding nothing
 * to the protobuf lite base builder.
 */
package com.google.social.graph.wire.proto.peopleapi.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Person$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Person$Builder() {
        super(Person.DEFAULT_INSTANCE);
    }
}
