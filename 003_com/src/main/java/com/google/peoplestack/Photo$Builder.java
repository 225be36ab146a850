/*
 * Builder for Photo messages that starts from Photo's shared default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Photo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Photo$Builder() {
        super(Photo.DEFAULT_INSTANCE);
    }
}
