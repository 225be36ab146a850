/*
 * Builder for AndroidIntentTarget messages, seeded with the shared AndroidIntentTarget default
 * instance as its starting message.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidIntentTarget$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidIntentTarget$Builder() {
        super(AndroidIntentTarget.DEFAULT_INSTANCE);
    }
}
