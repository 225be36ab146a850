/*
 * Builds WidgetInstallationsOuterClass$WidgetInstallationInfo messages with the protobuf lite
 * builder, starting from the shared default instance.
 */
package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WidgetInstallationsOuterClass$WidgetInstallationInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WidgetInstallationsOuterClass$WidgetInstallationInfo$Builder() {
        super(WidgetInstallationsOuterClass$WidgetInstallationInfo.DEFAULT_INSTANCE);
    }
}
