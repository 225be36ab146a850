/*
 * Builds ClientLink.ManageFavoritesOptions messages, using only the inherited lite builder
 * methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$ManageFavoritesOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  /**
   * Begins from the shared default instance, so unset fields keep default values.
   */
  public DotsShared$ClientLink$ManageFavoritesOptions$Builder() {
    super(DotsShared$ClientLink$ManageFavoritesOptions.DEFAULT_INSTANCE);
  }
}
