/*
 * Builds ClientLink.FacetOptions messages, starting from the shared default instance and relying
 * on the inherited lite builder methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$FacetOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$FacetOptions$Builder() {
    super(DotsShared$ClientLink$FacetOptions.DEFAULT_INSTANCE);
  }
}
