/*
 * Builder for PrimesConfig, seeded with its shared default instance; that message class declares
 * no fields, so nothing can be set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PrimesConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PrimesConfig$Builder() {
    super(DotsShared$PrimesConfig.DEFAULT_INSTANCE);
  }
}
