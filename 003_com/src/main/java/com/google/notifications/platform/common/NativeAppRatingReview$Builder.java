/*
 * Builder for NativeAppRatingReview messages, seeded with that class's shared default instance as
 * its starting message.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NativeAppRatingReview$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NativeAppRatingReview$Builder() {
        super(NativeAppRatingReview.DEFAULT_INSTANCE);
    }
}
