/*
 * Builder for ClientAnalytics$LogEvent, seeded with the event's default instance; it adds no
 * setters or checks of its own.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientAnalytics$LogEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientAnalytics$LogEvent$Builder() {
        super(ClientAnalytics$LogEvent.DEFAULT_INSTANCE);
    }
}
