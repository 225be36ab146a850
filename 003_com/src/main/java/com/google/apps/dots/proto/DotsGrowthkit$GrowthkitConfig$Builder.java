/*
 * Builder for the GrowthkitConfig message; each new builder starts from that message's shared
 * DEFAULT_INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsGrowthkit$GrowthkitConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsGrowthkit$GrowthkitConfig$Builder() {
    super(DotsGrowthkit$GrowthkitConfig.DEFAULT_INSTANCE);
  }
}
