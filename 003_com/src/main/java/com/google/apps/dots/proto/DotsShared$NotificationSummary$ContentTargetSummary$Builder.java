/*
 * Builder for the nested ContentTargetSummary message. It starts from that message's empty default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$NotificationSummary$ContentTargetSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$NotificationSummary$ContentTargetSummary$Builder() {
    super(DotsShared$NotificationSummary$ContentTargetSummary.DEFAULT_INSTANCE);
  }
}
