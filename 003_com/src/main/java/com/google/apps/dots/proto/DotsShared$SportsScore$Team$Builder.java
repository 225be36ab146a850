/*
 * Builder for the Team message nested in SportsScore. It starts from the default instance and
 * declares nothing beyond its constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsScore$Team$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsScore$Team$Builder() {
    super(DotsShared$SportsScore$Team.DEFAULT_INSTANCE);
  }
}
