/*
 * Creates builders for StringList, seeded with the message's shared default instance so a new
 * builder starts with no strings.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$StringList$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$StringList$Builder() {
        super(Promotion$StringList.DEFAULT_INSTANCE);
    }
}
