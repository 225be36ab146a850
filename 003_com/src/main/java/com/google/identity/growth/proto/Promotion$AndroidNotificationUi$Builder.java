/*
 * Builds Promotion$AndroidNotificationUi messages with protobuf lite's generic builder and adds no
 * members of its own.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$AndroidNotificationUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$AndroidNotificationUi$Builder() {
        // The default instance is the starting point, so unset fields read as defaults.
        super(Promotion$AndroidNotificationUi.DEFAULT_INSTANCE);
    }
}
