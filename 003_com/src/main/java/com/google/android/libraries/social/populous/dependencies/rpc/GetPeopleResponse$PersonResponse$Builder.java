/*
 * Builder for the per-person entry of a GetPeopleResponse; it starts from that entry type's shared
 * default instance and defines no setters of its own.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetPeopleResponse$PersonResponse$Builder extends GeneratedMessageLite$Builder<GetPeopleResponse$PersonResponse, GetPeopleResponse$PersonResponse$Builder> implements MessageLiteOrBuilder {
    public GetPeopleResponse$PersonResponse$Builder() {
        super(GetPeopleResponse$PersonResponse.DEFAULT_INSTANCE);
    }
}
