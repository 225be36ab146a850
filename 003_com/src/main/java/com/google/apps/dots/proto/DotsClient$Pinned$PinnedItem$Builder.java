/*
 * Builder for a pinned item with no setters of its own; copy-on-write and build() come from the
 * lite base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$Pinned$PinnedItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$Pinned$PinnedItem$Builder() {
    super(DotsClient$Pinned$PinnedItem.DEFAULT_INSTANCE);
  }
}
