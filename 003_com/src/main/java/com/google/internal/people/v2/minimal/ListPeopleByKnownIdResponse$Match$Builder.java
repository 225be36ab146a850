/*
 * Builder for one Match entry of ListPeopleByKnownIdResponse, starting from the Match default
 * instance; merging and building are inherited from the protobuf lite builder.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPeopleByKnownIdResponse$Match$Builder extends GeneratedMessageLite$Builder<ListPeopleByKnownIdResponse$Match, ListPeopleByKnownIdResponse$Match$Builder> implements MessageLiteOrBuilder {
    public ListPeopleByKnownIdResponse$Match$Builder() {
        super(ListPeopleByKnownIdResponse$Match.DEFAULT_INSTANCE);
    }
}
