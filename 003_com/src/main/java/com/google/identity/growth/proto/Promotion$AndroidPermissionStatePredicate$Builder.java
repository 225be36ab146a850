/*
 * Builds Promotion$AndroidPermissionStatePredicate messages. Every build step comes from protobuf
 * lite's generic builder, since this class adds nothing.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$AndroidPermissionStatePredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$AndroidPermissionStatePredicate$Builder() {
        // Seeds the builder with the default instance, so unset fields keep their default values.
        super(Promotion$AndroidPermissionStatePredicate.DEFAULT_INSTANCE);
    }
}
