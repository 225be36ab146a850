/*
 * Builds BriefingFooter messages; with no setters here, it only carries the inherited lite builder
 * behaviour over the default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$BriefingFooter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$BriefingFooter$Builder() {
    super(DotsShared$BriefingFooter.DEFAULT_INSTANCE);
  }
}
