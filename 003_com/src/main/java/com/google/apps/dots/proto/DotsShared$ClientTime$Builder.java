/*
 * Builder for ClientTime messages, which have no fields. It starts from the shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientTime$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientTime$Builder() {
    super(DotsShared$ClientTime.DEFAULT_INSTANCE);
  }
}
