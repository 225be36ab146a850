/*
 * Builds ClientLink.MagazineLandingOptions messages, using only the inherited lite builder
 * methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$MagazineLandingOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  /**
   * Begins from the shared default instance, so a fresh build holds only defaults.
   */
  public DotsShared$ClientLink$MagazineLandingOptions$Builder() {
    super(DotsShared$ClientLink$MagazineLandingOptions.DEFAULT_INSTANCE);
  }
}
