/*
 * Builder for DisplayTemplate$Template messages; the library builder superclass starts from that
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DisplayTemplate$Template$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DisplayTemplate$Template$Builder() {
    super(DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE);
  }
}
