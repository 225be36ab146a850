/*
 * Builder for ApplePushAddressLog messages; it is seeded with ApplePushAddressLog's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApplePushAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ApplePushAddressLog$Builder() {
        super(ApplePushAddressLog.DEFAULT_INSTANCE);
    }
}
