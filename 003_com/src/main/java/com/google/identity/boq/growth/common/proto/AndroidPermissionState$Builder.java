package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidPermissionState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidPermissionState$Builder() {
        super(AndroidPermissionState.DEFAULT_INSTANCE);
    }
}
