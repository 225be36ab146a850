/*
 * Builder for DisabledFetchReasons messages, started from the shared default instance so a new
 * builder holds no field values.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisabledFetchReasons$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DisabledFetchReasons$Builder() {
        super(DisabledFetchReasons.DEFAULT_INSTANCE);
    }
}
