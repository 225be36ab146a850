/*
 * Builder for the peoplestack Name protobuf message, built on Name.DEFAULT_INSTANCE as its
 * prototype.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Name$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Name$Builder() {
        super(Name.DEFAULT_INSTANCE);
    }
}
