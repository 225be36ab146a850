/*
 * Builder for ClusterSummary messages, typed by message and builder. It starts from the message's
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClusterSummary$Builder extends GeneratedMessageLite$Builder<DotsShared$ClusterSummary, DotsShared$ClusterSummary$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ClusterSummary$Builder() {
    super(DotsShared$ClusterSummary.DEFAULT_INSTANCE);
  }
}
