/*
 * Builder that starts from the ActionableInfoCard default instance and declares no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ActionableInfoCard$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ActionableInfoCard$Builder() {
    super(DotsShared$ActionableInfoCard.DEFAULT_INSTANCE);
  }
}
