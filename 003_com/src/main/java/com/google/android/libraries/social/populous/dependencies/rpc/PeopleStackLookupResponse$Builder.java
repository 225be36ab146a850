/*
 * Builder for the lookup response message; it always starts from the message's shared default
 * instance and adds no setters of its own.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PeopleStackLookupResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PeopleStackLookupResponse$Builder() {
        super(PeopleStackLookupResponse.DEFAULT_INSTANCE);
    }
}
