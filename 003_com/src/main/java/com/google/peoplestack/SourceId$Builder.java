/*
 * Builder for SourceId messages; the base class is handed SourceId's default instance to start
 * from.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SourceId$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SourceId$Builder() {
        super(SourceId.DEFAULT_INSTANCE);
    }
}
