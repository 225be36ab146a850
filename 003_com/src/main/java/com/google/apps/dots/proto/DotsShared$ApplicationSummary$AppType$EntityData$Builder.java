/*
 * Builder for the edition entity message. It starts from the message's default instance, and the
 * message's dynamicMethod returns a new one when asked for a builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ApplicationSummary$AppType$EntityData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ApplicationSummary$AppType$EntityData$Builder() {
    super(DotsShared$ApplicationSummary$AppType$EntityData.DEFAULT_INSTANCE);
  }
}
