/*
 * Builder for GcmDeliveryMetadataLog messages; it is seeded with that type's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GcmDeliveryMetadataLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GcmDeliveryMetadataLog$Builder() {
        super(GcmDeliveryMetadataLog.DEFAULT_INSTANCE);
    }
}
