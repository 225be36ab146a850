/*
 * Builder for DisabledRegistrationReasons messages, started from the shared default instance so a
 * new builder begins with no field values set.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisabledRegistrationReasons$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DisabledRegistrationReasons$Builder() {
        super(DisabledRegistrationReasons.DEFAULT_INSTANCE);
    }
}
