/*
 * Builder for a ShareSummary message. It starts from the message's default instance and adds no
 * setters beyond the inherited ones.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ShareSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ShareSummary$Builder() {
    super(DotsShared$ShareSummary.DEFAULT_INSTANCE);
  }
}
