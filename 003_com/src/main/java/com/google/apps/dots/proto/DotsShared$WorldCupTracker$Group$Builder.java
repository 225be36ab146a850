/*
 * Builder for a WorldCupTracker group; it only seeds the lite builder with the group's default
 * instance, so values come through inherited methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WorldCupTracker$Group$Builder extends GeneratedMessageLite$Builder<DotsShared$WorldCupTracker$Group, DotsShared$WorldCupTracker$Group$Builder> implements MessageLiteOrBuilder {
  public DotsShared$WorldCupTracker$Group$Builder() {
    super(DotsShared$WorldCupTracker$Group.DEFAULT_INSTANCE);
  }
}
