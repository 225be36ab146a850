/*
 * Builds DotsCrosswords$CrosswordSquare messages by handing the lite base builder that message's
 * DEFAULT_INSTANCE; the square's dynamicMethod returns a new one per request.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordSquare$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordSquare$Builder() {
    super(DotsCrosswords$CrosswordSquare.DEFAULT_INSTANCE);
  }
}
