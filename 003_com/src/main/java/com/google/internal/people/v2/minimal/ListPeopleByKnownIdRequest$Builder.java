/*
 * Builder for ListPeopleByKnownIdRequest with no methods of its own, so all field setting and
 * building come from the inherited protobuf lite builder.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPeopleByKnownIdRequest$Builder extends GeneratedMessageLite$Builder<ListPeopleByKnownIdRequest, ListPeopleByKnownIdRequest$Builder> implements MessageLiteOrBuilder {
    public ListPeopleByKnownIdRequest$Builder() {
        super(ListPeopleByKnownIdRequest.DEFAULT_INSTANCE);
    }
}
