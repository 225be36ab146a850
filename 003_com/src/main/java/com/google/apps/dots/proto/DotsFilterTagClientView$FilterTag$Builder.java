/*
 * Builds DotsFilterTagClientView$FilterTag messages; the constructor passes that message's
 * DEFAULT_INSTANCE to the lite base builder as its starting state.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFilterTagClientView$FilterTag$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFilterTagClientView$FilterTag$Builder() {
    super(DotsFilterTagClientView$FilterTag.DEFAULT_INSTANCE);
  }
}
