/*
 * Builder that RecentlyRead returns when the lite runtime asks for one; it is seeded from that
 * message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$RecentlyRead$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$RecentlyRead$Builder() {
    super(DotsClient$RecentlyRead.DEFAULT_INSTANCE);
  }
}
