/*
 * Builder for CustomEndpointAddressLog messages; it is seeded with that type's shared default
 * instance, so a fresh builder starts empty.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomEndpointAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomEndpointAddressLog$Builder() {
        super(CustomEndpointAddressLog.DEFAULT_INSTANCE);
    }
}
