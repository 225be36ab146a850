/*
 * Builder for Triggering$TriggeringConditions$InstalledAppsCondition, starting from that message's
 * default instance. It is typed raw, so its caller must cast the result of build().
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Triggering$TriggeringConditions$InstalledAppsCondition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Triggering$TriggeringConditions$InstalledAppsCondition$Builder() {
        super(Triggering$TriggeringConditions$InstalledAppsCondition.DEFAULT_INSTANCE);
    }
}
