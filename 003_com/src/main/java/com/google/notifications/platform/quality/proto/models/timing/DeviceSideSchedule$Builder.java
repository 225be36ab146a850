/*
 * Builder for DeviceSideSchedule messages, seeded with the shared DeviceSideSchedule default
 * instance as its starting message.
 */
package com.google.notifications.platform.quality.proto.models.timing;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceSideSchedule$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeviceSideSchedule$Builder() {
        super(DeviceSideSchedule.DEFAULT_INSTANCE);
    }
}
