/*
 * Builder for ListPeopleByKnownIdResponse messages that starts from the response's shared default
 * instance and adds no methods beyond the protobuf lite base builder.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListPeopleByKnownIdResponse$Builder extends GeneratedMessageLite$Builder<ListPeopleByKnownIdResponse, ListPeopleByKnownIdResponse$Builder> implements MessageLiteOrBuilder {
    public ListPeopleByKnownIdResponse$Builder() {
        super(ListPeopleByKnownIdResponse.DEFAULT_INSTANCE);
    }
}
