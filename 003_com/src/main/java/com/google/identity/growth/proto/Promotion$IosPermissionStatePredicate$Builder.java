/*
 * Builder for Promotion$IosPermissionStatePredicate, returned by that class's dynamicMethod case 4
 * and seeded with its shared DEFAULT_INSTANCE.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$IosPermissionStatePredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$IosPermissionStatePredicate$Builder() {
        super(Promotion$IosPermissionStatePredicate.DEFAULT_INSTANCE);
    }
}
