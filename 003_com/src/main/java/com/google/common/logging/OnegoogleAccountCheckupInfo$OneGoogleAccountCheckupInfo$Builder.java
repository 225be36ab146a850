package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder() {
        super(OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo.DEFAULT_INSTANCE);
    }
}
