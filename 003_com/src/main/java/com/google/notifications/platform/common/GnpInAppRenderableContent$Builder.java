/*
 * Builder for in-app renderable content; its constructor starts from
 * GnpInAppRenderableContent.DEFAULT_INSTANCE so unset fields stay default.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GnpInAppRenderableContent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GnpInAppRenderableContent$Builder() {
        super(GnpInAppRenderableContent.DEFAULT_INSTANCE);
    }
}
