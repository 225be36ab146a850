/*
 * Builder for GetPeopleRequest messages; each builder starts from the shared default instance,
 * whose personId_ list is empty.
 */
package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetPeopleRequest$Builder extends GeneratedMessageLite$Builder<GetPeopleRequest, GetPeopleRequest$Builder> implements MessageLiteOrBuilder {
    public GetPeopleRequest$Builder() {
        super(GetPeopleRequest.DEFAULT_INSTANCE);
    }
}
