/*
 * Builds GetPeopleResponse messages, starting from that class's shared default instance; no
 * setters are declared here.
 */
package com.google.internal.people.v2;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetPeopleResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GetPeopleResponse$Builder() {
        super(GetPeopleResponse.DEFAULT_INSTANCE);
    }
}
