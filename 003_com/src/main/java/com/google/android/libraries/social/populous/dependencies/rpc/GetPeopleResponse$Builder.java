/*
 * Builder for GetPeopleResponse messages that starts from the response's shared default instance
 * and adds nothing beyond the protobuf lite base builder.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetPeopleResponse$Builder extends GeneratedMessageLite$Builder<GetPeopleResponse, GetPeopleResponse$Builder> implements MessageLiteOrBuilder {
    public GetPeopleResponse$Builder() {
        super(GetPeopleResponse.DEFAULT_INSTANCE);
    }
}
