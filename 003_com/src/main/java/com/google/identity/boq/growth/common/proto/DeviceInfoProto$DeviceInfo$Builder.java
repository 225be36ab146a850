/*
 * Protobuf-lite builder for DeviceInfoProto$DeviceInfo, seeded with its shared default instance;
 * the message's dynamicMethod hands out a new one on each builder request.
 */
package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoProto$DeviceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeviceInfoProto$DeviceInfo$Builder() {
        super(DeviceInfoProto$DeviceInfo.DEFAULT_INSTANCE);
    }
}
