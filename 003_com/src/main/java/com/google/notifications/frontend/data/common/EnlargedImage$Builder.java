/*
 * Builds EnlargedImage messages starting from the shared empty default instance; it adds no
 * setters.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnlargedImage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EnlargedImage$Builder() {
        super(EnlargedImage.DEFAULT_INSTANCE);
    }
}
