/*
 * Builds ClientLink.EditionOptions messages, starting from that message's shared default instance,
 * with no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$EditionOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$EditionOptions$Builder() {
    super(DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE);
  }
}
