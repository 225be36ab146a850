/*
 * Builder for Experiments$ClientLab messages; the library builder superclass starts from that
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Experiments$ClientLab$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Experiments$ClientLab$Builder() {
    super(DotsShared$Experiments$ClientLab.DEFAULT_INSTANCE);
  }
}
