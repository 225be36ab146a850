/*
 * Builder for PersonResponse, seeded from its default instance, relying entirely on the inherited
 * protobuf lite builder for mutation and building.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PersonResponse$Builder extends GeneratedMessageLite$Builder<PersonResponse, PersonResponse$Builder> implements MessageLiteOrBuilder {
    public PersonResponse$Builder() {
        super(PersonResponse.DEFAULT_INSTANCE);
    }
}
