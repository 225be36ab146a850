/*
 * Builder for KeyValuePair messages, seeded with the shared KeyValuePair default instance as its
 * starting message.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyValuePair$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public KeyValuePair$Builder() {
        super(KeyValuePair.DEFAULT_INSTANCE);
    }
}
