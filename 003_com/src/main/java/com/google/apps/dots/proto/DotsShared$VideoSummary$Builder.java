/*
 * Builder for VideoSummary, returned by its dynamicMethod for builder requests; it starts from the
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$VideoSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$VideoSummary$Builder() {
    super(DotsShared$VideoSummary.DEFAULT_INSTANCE);
  }
}
