/*
 * Builder for Phone messages, started from the shared Phone default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Phone$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Phone$Builder() {
        super(Phone.DEFAULT_INSTANCE);
    }
}
