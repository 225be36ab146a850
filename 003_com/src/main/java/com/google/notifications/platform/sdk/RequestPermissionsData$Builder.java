/*
 * Builder for RequestPermissionsData messages, seeded with the shared RequestPermissionsData
 * default instance as its starting message.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestPermissionsData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RequestPermissionsData$Builder() {
        super(RequestPermissionsData.DEFAULT_INSTANCE);
    }
}
