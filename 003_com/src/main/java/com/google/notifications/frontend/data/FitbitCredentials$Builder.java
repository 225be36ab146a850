/*
 * Builder for FitbitCredentials; it starts from the message's shared default instance and declares
 * nothing more.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FitbitCredentials$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FitbitCredentials$Builder() {
        super(FitbitCredentials.DEFAULT_INSTANCE);
    }
}
