/*
 * Builder for FAQ messages, started from the FAQ default instance passed to the library builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$FAQ$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$FAQ$Builder() {
    super(DotsShared$FAQ.DEFAULT_INSTANCE);
  }
}
