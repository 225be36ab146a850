/*
 * Builder for notification metadata that declares no setters of its own; it begins from the
 * message's shared default instance through the lite base builder.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$NotificationMetadata$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$NotificationMetadata, PlayNewsstand$NotificationMetadata$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$NotificationMetadata$Builder() {
        super(PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE);
    }
}
