/*
 * Builds DotsFinsky$TrackInfo messages from its DEFAULT_INSTANCE; with no fields declared, every
 * built TrackInfo carries no data.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$TrackInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$TrackInfo$Builder() {
    super(DotsFinsky$TrackInfo.DEFAULT_INSTANCE);
  }
}
