/*
 * Builder for NativeBodySummary, seeded with its shared default instance, whose portrait and
 * landscape flags and presence bits all start unset.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PostSummary$NativeBodySummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PostSummary$NativeBodySummary$Builder() {
    super(DotsShared$PostSummary$NativeBodySummary.DEFAULT_INSTANCE);
  }
}
