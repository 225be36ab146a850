/*
 * Builder for the award message, created from its default instance. It declares no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Award$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Award$Builder() {
    super(DotsShared$Award.DEFAULT_INSTANCE);
  }
}
