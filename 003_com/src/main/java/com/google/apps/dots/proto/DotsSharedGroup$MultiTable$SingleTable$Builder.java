/*
 * Builder for MultiTable's SingleTable message; its only member is the constructor, which seeds
 * the base builder with that message's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$MultiTable$SingleTable$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$MultiTable$SingleTable$Builder() {
    super(DotsSharedGroup$MultiTable$SingleTable.DEFAULT_INSTANCE);
  }
}
