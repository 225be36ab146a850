/*
 * Typed builder for PostGroupSummary: the generic parameters let base methods such as build return
 * PostGroupSummary directly. Only the default-instance constructor is declared.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$PostGroupSummary$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$PostGroupSummary, DotsSharedGroup$PostGroupSummary$Builder> implements MessageLiteOrBuilder {
  public DotsSharedGroup$PostGroupSummary$Builder() {
    super(DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE);
  }
}
