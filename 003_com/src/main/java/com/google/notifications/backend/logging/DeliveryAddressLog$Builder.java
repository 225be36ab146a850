/*
 * Builder for DeliveryAddressLog messages; it is seeded with DeliveryAddressLog's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeliveryAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeliveryAddressLog$Builder() {
        super(DeliveryAddressLog.DEFAULT_INSTANCE);
    }
}
