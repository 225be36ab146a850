/*
 * Builder for PeopleStackPersonExtendedData messages, seeded from the shared default instance so
 * that building starts from an empty message.
 */
package com.google.social.graph.wire.proto.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PeopleStackPersonExtendedData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PeopleStackPersonExtendedData$Builder() {
        super(PeopleStackPersonExtendedData.DEFAULT_INSTANCE);
    }
}
