/*
 * Builder for DeliveryMetadataLog messages; it is seeded with DeliveryMetadataLog's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeliveryMetadataLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeliveryMetadataLog$Builder() {
        super(DeliveryMetadataLog.DEFAULT_INSTANCE);
    }
}
