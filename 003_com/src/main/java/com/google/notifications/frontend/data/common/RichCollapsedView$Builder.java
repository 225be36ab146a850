/*
 * Builds RichCollapsedView messages starting from their default instance; it declares no setters.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RichCollapsedView$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RichCollapsedView$Builder() {
        super(RichCollapsedView.DEFAULT_INSTANCE);
    }
}
