/*
 * Builder for HttpStreamingAddressLog messages; it is seeded with that type's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HttpStreamingAddressLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public HttpStreamingAddressLog$Builder() {
        super(HttpStreamingAddressLog.DEFAULT_INSTANCE);
    }
}
