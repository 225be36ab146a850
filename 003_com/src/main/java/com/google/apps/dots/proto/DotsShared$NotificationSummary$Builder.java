/*
 * Builder for NotificationSummary messages, seeded with its default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$NotificationSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$NotificationSummary$Builder() {
    super(DotsShared$NotificationSummary.DEFAULT_INSTANCE);
  }
}
