package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidDeviceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidDeviceInfo$Builder() {
        // Starts from the shared registered default instance, so every field begins empty.
        super(AndroidDeviceInfo.DEFAULT_INSTANCE);
    }
}
