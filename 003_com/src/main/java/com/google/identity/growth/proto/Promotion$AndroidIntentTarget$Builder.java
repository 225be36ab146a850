/*
 * Builds Promotion$AndroidIntentTarget messages with protobuf lite's generic builder and adds no
 * setters of its own.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$AndroidIntentTarget$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$AndroidIntentTarget$Builder() {
        // Starts from the default instance, so any field left unset keeps its default.
        super(Promotion$AndroidIntentTarget.DEFAULT_INSTANCE);
    }
}
