/*
 * Builds Promotion$ClearcutEvent messages with protobuf lite's generic builder and adds no
 * members.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$ClearcutEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$ClearcutEvent$Builder() {
        // Starts from the default instance, so unset fields read as defaults.
        super(Promotion$ClearcutEvent.DEFAULT_INSTANCE);
    }
}
