/*
 * Builder for ColorScheme messages, given ColorScheme's default instance as the prototype it
 * starts from.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorScheme$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ColorScheme$Builder() {
        super(ColorScheme.DEFAULT_INSTANCE);
    }
}
