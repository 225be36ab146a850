/*
 * Builder for InWebAddressLog messages; it is seeded with InWebAddressLog's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InWebAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InWebAddressLog$Builder() {
        super(InWebAddressLog.DEFAULT_INSTANCE);
    }
}
