/*
 * Builder for EnlargedImageData messages, started from the shared default instance so it begins
 * with layout unset.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnlargedImageData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EnlargedImageData$Builder() {
        super(EnlargedImageData.DEFAULT_INSTANCE);
    }
}
