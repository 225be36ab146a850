/*
 * Builder for ListPeopleByKnownIdResponse, seeded from its default instance; all copying, merging
 * and building are done by the inherited protobuf lite builder.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPeopleByKnownIdResponse$Builder extends GeneratedMessageLite$Builder<ListPeopleByKnownIdResponse, ListPeopleByKnownIdResponse$Builder> implements MessageLiteOrBuilder {
    public ListPeopleByKnownIdResponse$Builder() {
        super(ListPeopleByKnownIdResponse.DEFAULT_INSTANCE);
    }
}
