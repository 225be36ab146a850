/*
 * Builds FrontendNotificationThread messages. Each setter calls copyOnWrite, writes one field on
 * the builder's instance, and sets that field's presence bit in bitField0_; setSdkMessage instead
 * fills the rendered-message oneof. Setters return this, so calls can be chained in any order.
 * Setting the same field again overwrites its value and leaves its bit set.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendNotificationThread$Builder extends GeneratedMessageLite$Builder<FrontendNotificationThread, FrontendNotificationThread$Builder> implements MessageLiteOrBuilder {
    public FrontendNotificationThread$Builder() {
        super(FrontendNotificationThread.DEFAULT_INSTANCE);
    }

    /**
     * The String setters call getClass on the value first, so a null throws NullPointerException
     * before any field changes.
     */
    public final FrontendNotificationThread$Builder setThreadId(String value) {
        // copyOnWrite comes first so that the write goes to an instance this builder alone holds,
        // not to the default instance or to a message already built.
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        value.getClass();
        message.threadId_ = value;
        // The OR keeps the other bits, so calling setIdentifier (2) and then setThreadId (8)
        // leaves bitField0_ at 10.
        message.bitField0_ |= 8;
        return this;
    }

    public final FrontendNotificationThread$Builder setTypeId(String value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        value.getClass();
        message.typeId_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final FrontendNotificationThread$Builder setIdentifier(String value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        value.getClass();
        message.identifier_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    /**
     * A long field, so there is no null check; 0 is stored and its bit 32 is still set, which
     * marks the field as present.
     */
    public final FrontendNotificationThread$Builder setCreationId(long value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        message.creationId_ = value;
        message.bitField0_ |= 32;
        return this;
    }

    public final FrontendNotificationThread$Builder setLastUpdatedVersion(long value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        message.lastUpdatedVersion_ = value;
        message.bitField0_ |= 512;
        return this;
    }

    public final FrontendNotificationThread$Builder setLastNotificationVersion(long value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        message.lastNotificationVersion_ = value;
        message.bitField0_ |= 1024;
        return this;
    }

    public final FrontendNotificationThread$Builder setExpirationTimestampUsec(long value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        message.expirationTimestampUsec_ = value;
        // Bit 16384 is 1 << 14.
        message.bitField0_ |= 16384;
        return this;
    }

    public final FrontendNotificationThread$Builder setPayloadType(String value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        value.getClass();
        message.payloadType_ = value;
        message.bitField0_ |= 2048;
        return this;
    }

    public final FrontendNotificationThread$Builder setPayload(Any value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        value.getClass();
        message.payload_ = value;
        message.bitField0_ |= 4096;
        return this;
    }

    /**
     * Stores the raw number unchecked; StorageMode's verifier accepts every number, so no value
     * here is turned away.
     */
    public final FrontendNotificationThread$Builder setStorageModeValue(int value) {
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        message.storageMode_ = value;
        message.bitField0_ |= 65536;
        return this;
    }

    /** Sets the thread's Android message, the rendered message's case 12. */
    public final FrontendNotificationThread$Builder setSdkMessage(AndroidSdkMessage value) {
        // renderedMessage_ holds one case at a time, so this replaces any message set under
        // another case; bitField0_ is left unchanged.
        copyOnWrite();
        FrontendNotificationThread message = this.instance;
        value.getClass();
        message.renderedMessage_ = value;
        message.renderedMessageCase_ = 12;
        return this;
    }
}
