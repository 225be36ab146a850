/*
 * Protobuf-lite builder for Autocompletion messages, started from the shared Autocompletion
 * default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Autocompletion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Autocompletion$Builder() {
        super(Autocompletion.DEFAULT_INSTANCE);
    }
}
