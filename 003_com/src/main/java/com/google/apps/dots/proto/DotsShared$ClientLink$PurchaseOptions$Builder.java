/*
 * Starts a lite builder for PurchaseOptions from the shared default instance; it declares no
 * setters, so only inherited builder methods change its copy.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$PurchaseOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$PurchaseOptions$Builder() {
    super(DotsShared$ClientLink$PurchaseOptions.DEFAULT_INSTANCE);
  }
}
