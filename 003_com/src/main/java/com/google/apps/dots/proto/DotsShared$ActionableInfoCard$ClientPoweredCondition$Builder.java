/*
 * Builder that starts from the ClientPoweredCondition default instance and declares no setters
 * beyond those of the lite builder base.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ActionableInfoCard$ClientPoweredCondition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ActionableInfoCard$ClientPoweredCondition$Builder() {
    super(DotsShared$ActionableInfoCard$ClientPoweredCondition.DEFAULT_INSTANCE);
  }
}
