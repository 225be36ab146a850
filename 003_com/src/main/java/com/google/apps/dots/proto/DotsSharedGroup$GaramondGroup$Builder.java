/*
 * Public builder for the Garamond group message, starting each time from that message's shared
 * default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$GaramondGroup$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$GaramondGroup$Builder() {
    super(DotsSharedGroup$GaramondGroup.DEFAULT_INSTANCE);
  }
}
