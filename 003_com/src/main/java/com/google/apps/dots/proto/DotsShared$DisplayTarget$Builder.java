/*
 * Builder for DisplayTarget messages. It starts from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DisplayTarget$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DisplayTarget$Builder() {
    super(DotsShared$DisplayTarget.DEFAULT_INSTANCE);
  }
}
