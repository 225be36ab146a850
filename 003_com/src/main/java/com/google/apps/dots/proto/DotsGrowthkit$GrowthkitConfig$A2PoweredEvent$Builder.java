/*
 * Builds DotsGrowthkit$GrowthkitConfig$A2PoweredEvent messages; the constructor hands the lite
 * base builder that message's DEFAULT_INSTANCE, and no setters are declared here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsGrowthkit$GrowthkitConfig$A2PoweredEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsGrowthkit$GrowthkitConfig$A2PoweredEvent$Builder() {
    super(DotsGrowthkit$GrowthkitConfig$A2PoweredEvent.DEFAULT_INSTANCE);
  }
}
