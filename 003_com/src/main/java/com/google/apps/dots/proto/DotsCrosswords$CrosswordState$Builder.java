/*
 * Builds DotsCrosswords$CrosswordState messages from that message's DEFAULT_INSTANCE; it declares
 * no setters, so only the lite base builder's own methods apply.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordState$Builder() {
    super(DotsCrosswords$CrosswordState.DEFAULT_INSTANCE);
  }
}
