/*
 * Creates builders for RequestPermissionsData by handing the message's shared default instance to
 * the base builder as its starting point.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$RequestPermissionsData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$RequestPermissionsData$Builder() {
        super(Promotion$RequestPermissionsData.DEFAULT_INSTANCE);
    }
}
