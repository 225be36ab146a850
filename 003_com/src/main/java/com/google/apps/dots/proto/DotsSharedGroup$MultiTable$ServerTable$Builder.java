/*
 * Builder for MultiTable's ServerTable message; its only member is the constructor, which seeds
 * the base builder with that message's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$MultiTable$ServerTable$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$MultiTable$ServerTable$Builder() {
    super(DotsSharedGroup$MultiTable$ServerTable.DEFAULT_INSTANCE);
  }
}
