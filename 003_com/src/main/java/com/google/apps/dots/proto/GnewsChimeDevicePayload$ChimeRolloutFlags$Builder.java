package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ChimeRolloutFlags lite message; it starts from that message's default instance
 * and adds no methods to the base builder.
 */
public final class GnewsChimeDevicePayload$ChimeRolloutFlags$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public GnewsChimeDevicePayload$ChimeRolloutFlags$Builder() {
    super(GnewsChimeDevicePayload$ChimeRolloutFlags.DEFAULT_INSTANCE);
  }
}
