/*
 * Builds a GetPeopleRequest on the protobuf lite builder, starting from the shared default
 * instance, and lets callers append person IDs in bulk to its repeated ID list.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetPeopleRequest$Builder extends GeneratedMessageLite$Builder<GetPeopleRequest, GetPeopleRequest$Builder> implements MessageLiteOrBuilder {
    public GetPeopleRequest$Builder() {
        super(GetPeopleRequest.DEFAULT_INSTANCE);
    }

    public final void addAllPersonIds$ar$ds(Iterable<String> iterable) {
        // After build() the instance may be shared with the built message, so it is copied before
        // any change, and the flag is cleared so later calls skip the copy.
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        GetPeopleRequest getPeopleRequest = this.instance;
        GetPeopleRequest defaultInstance = GetPeopleRequest.DEFAULT_INSTANCE;
        Internal$ProtobufList<String> protobufList = getPeopleRequest.personIds_;
        // The field starts as the shared empty list, which is not modifiable, so the first append
        // swaps in a mutable copy before adding.
        if (!protobufList.isModifiable()) {
            getPeopleRequest.personIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite$Builder.addAll(iterable, getPeopleRequest.personIds_);
    }
}
