/*
 * Builder for Experiments messages; its constructor hands the library builder superclass that
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Experiments$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Experiments$Builder() {
    super(DotsShared$Experiments.DEFAULT_INSTANCE);
  }
}
