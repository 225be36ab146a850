/*
 * Builder for AdUnit messages, seeded with the shared default instance and offering only inherited
 * operations.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdUnit$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdUnit$Builder() {
    super(DotsShared$AdUnit.DEFAULT_INSTANCE);
  }
}
