package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for GetPeopleResponse messages, starting from the shared default instance, whose
 * personResponse_ list is empty.
 */
public final class GetPeopleResponse$Builder extends GeneratedMessageLite$Builder<GetPeopleResponse, GetPeopleResponse$Builder> implements MessageLiteOrBuilder {
    public GetPeopleResponse$Builder() {
        super(GetPeopleResponse.DEFAULT_INSTANCE);
    }
}
