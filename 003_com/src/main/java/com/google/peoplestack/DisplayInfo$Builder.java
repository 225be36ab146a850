/*
 * Builder for DisplayInfo protobuf lite messages, constructed on top of the shared
 * DisplayInfo.DEFAULT_INSTANCE prototype.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DisplayInfo$Builder() {
        super(DisplayInfo.DEFAULT_INSTANCE);
    }
}
