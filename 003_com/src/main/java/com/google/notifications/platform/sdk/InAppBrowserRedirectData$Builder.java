/*
 * Builder for InAppBrowserRedirectData messages, seeded with the shared InAppBrowserRedirectData
 * default instance as its starting message.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InAppBrowserRedirectData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InAppBrowserRedirectData$Builder() {
        super(InAppBrowserRedirectData.DEFAULT_INSTANCE);
    }
}
