/*
 * Builder for DisplayTemplate messages, seeded through the library builder constructor with that
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DisplayTemplate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DisplayTemplate$Builder() {
    super(DotsShared$DisplayTemplate.DEFAULT_INSTANCE);
  }
}
