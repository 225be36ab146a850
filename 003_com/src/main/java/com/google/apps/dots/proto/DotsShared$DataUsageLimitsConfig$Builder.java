/*
 * Builder for DataUsageLimitsConfig messages. It starts from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DataUsageLimitsConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DataUsageLimitsConfig$Builder() {
    super(DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE);
  }
}
