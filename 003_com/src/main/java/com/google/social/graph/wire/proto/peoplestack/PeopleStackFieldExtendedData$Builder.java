/*
 * Builder for PeopleStackFieldExtendedData that starts from the message's shared default instance;
 * constructing one first triggers that message class's static initialization.
 */
package com.google.social.graph.wire.proto.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PeopleStackFieldExtendedData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PeopleStackFieldExtendedData$Builder() {
        super(PeopleStackFieldExtendedData.DEFAULT_INSTANCE);
    }
}
