/*
 * Builds DebugNode messages with the lite protobuf builder, starting from the message's shared
 * default instance rather than a fresh object.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClientDebug$DebugNode$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClientDebug$DebugNode$Builder() {
    super(DotsClientDebug$DebugNode.DEFAULT_INSTANCE);
  }
}
