/*
 * Builder for OneGoogleAccountCheckupInfo whose one setter stores an entry point state as its
 * number.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder extends GeneratedMessageLite$Builder<OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo, OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder> implements MessageLiteOrBuilder {
    public OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder() {
        super(OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo.DEFAULT_INSTANCE);
    }

    /** Field 1 with its presence bit 0x1 (as AccountMessagesCard writes it). */
    public final OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder setEntryPointState(OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState value) {
        // Copy-on-write comes first, so a message built earlier keeps its value; a null state
        // throws on getNumber after the copy. Example: SHOW stores 3, and a bitField0_ of 0
        // becomes 1.
        copyOnWrite();
        instance.entryPointState_ = value.getNumber();
        instance.bitField0_ |= 1;
        return this;
    }
}
