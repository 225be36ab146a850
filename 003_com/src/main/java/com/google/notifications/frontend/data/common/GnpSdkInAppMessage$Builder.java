/*
 * Builds GnpSdkInAppMessage messages starting from their default instance; only inherited methods
 * apply.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GnpSdkInAppMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GnpSdkInAppMessage$Builder() {
        super(GnpSdkInAppMessage.DEFAULT_INSTANCE);
    }
}
