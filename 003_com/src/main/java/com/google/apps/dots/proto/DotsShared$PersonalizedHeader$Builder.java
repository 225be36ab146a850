/*
 * Builder for the PersonalizedHeader message, passing the shared default instance to the library
 * builder as its empty starting message.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PersonalizedHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PersonalizedHeader$Builder() {
    super(DotsShared$PersonalizedHeader.DEFAULT_INSTANCE);
  }
}
