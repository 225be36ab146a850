/*
 * Builder for AppSettingsRedirectData messages, seeded with the shared AppSettingsRedirectData
 * default instance as its starting message.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppSettingsRedirectData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AppSettingsRedirectData$Builder() {
        super(AppSettingsRedirectData.DEFAULT_INSTANCE);
    }
}
