/*
 * Builder for DiscoverCategoryGroup messages. It starts from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$DiscoverCategoryGroup$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$DiscoverCategoryGroup$Builder() {
    super(DotsShared$DiscoverCategoryGroup.DEFAULT_INSTANCE);
  }
}
