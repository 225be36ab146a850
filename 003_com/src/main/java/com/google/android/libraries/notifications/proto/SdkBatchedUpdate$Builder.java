/*
 * Builder for SdkBatchedUpdate; setThreadStateUpdate makes the held message writable, stores the
 * value and sets presence bit 1, and returns the builder for chaining.
 */
package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SdkBatchedUpdate$Builder extends GeneratedMessageLite$Builder<SdkBatchedUpdate, SdkBatchedUpdate$Builder> implements MessageLiteOrBuilder {
    public SdkBatchedUpdate$Builder() {
        super(SdkBatchedUpdate.DEFAULT_INSTANCE);
    }

    public final SdkBatchedUpdate$Builder setThreadStateUpdate(ThreadStateUpdate value) {
        copyOnWrite();
        SdkBatchedUpdate message = this.instance;
        // Throws NullPointerException for a null value before anything is written.
        value.getClass();
        message.threadStateUpdate_ = value;
        message.bitField0_ |= 1;
        return this;
    }
}
