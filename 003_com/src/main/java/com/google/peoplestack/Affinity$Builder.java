/*
 * Protobuf-lite builder for Affinity messages, started from the shared Affinity default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Affinity$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Affinity$Builder() {
        super(Affinity.DEFAULT_INSTANCE);
    }
}
