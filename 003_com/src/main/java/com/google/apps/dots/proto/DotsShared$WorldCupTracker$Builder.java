/*
 * Builder for WorldCupTracker messages; it declares only a constructor that gives the lite builder
 * the default instance to start from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WorldCupTracker$Builder extends GeneratedMessageLite$Builder<DotsShared$WorldCupTracker, DotsShared$WorldCupTracker$Builder> implements MessageLiteOrBuilder {
  public DotsShared$WorldCupTracker$Builder() {
    super(DotsShared$WorldCupTracker.DEFAULT_INSTANCE);
  }
}
