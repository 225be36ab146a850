/*
 * Builds Promotion$AppStatePredicate messages through protobuf lite's generic builder and adds no
 * setters of its own.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$AppStatePredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$AppStatePredicate$Builder() {
        // The default instance seeds the builder, so unset fields stay at their defaults.
        super(Promotion$AppStatePredicate.DEFAULT_INSTANCE);
    }
}
