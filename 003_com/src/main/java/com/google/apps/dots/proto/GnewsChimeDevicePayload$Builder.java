package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the device payload lite message; it starts from the default instance and adds no
 * methods to the base builder.
 */
public final class GnewsChimeDevicePayload$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public GnewsChimeDevicePayload$Builder() {
    super(GnewsChimeDevicePayload.DEFAULT_INSTANCE);
  }
}
