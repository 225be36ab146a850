/*
 * Builder for a single match entry of a ListPeopleByKnownIdResponse; it starts from the match
 * type's shared default instance and defines no setters of its own.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPeopleByKnownIdResponse$Match$Builder extends GeneratedMessageLite$Builder<ListPeopleByKnownIdResponse$Match, ListPeopleByKnownIdResponse$Match$Builder> implements MessageLiteOrBuilder {
    public ListPeopleByKnownIdResponse$Match$Builder() {
        super(ListPeopleByKnownIdResponse$Match.DEFAULT_INSTANCE);
    }
}
