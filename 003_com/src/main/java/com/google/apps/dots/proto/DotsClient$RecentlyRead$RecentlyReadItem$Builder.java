/*
 * Builder for one RecentlyReadItem, created by that message when a builder is requested; it starts
 * from the default item, with no edition set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$RecentlyRead$RecentlyReadItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$RecentlyRead$RecentlyReadItem$Builder() {
    super(DotsClient$RecentlyRead$RecentlyReadItem.DEFAULT_INSTANCE);
  }
}
