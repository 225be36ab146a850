/*
 * Builds DotsFilterTagClientView$FilterTagExclusion messages, starting the lite base builder from
 * that message's DEFAULT_INSTANCE; only the base builder's methods are available.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFilterTagClientView$FilterTagExclusion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFilterTagClientView$FilterTagExclusion$Builder() {
    super(DotsFilterTagClientView$FilterTagExclusion.DEFAULT_INSTANCE);
  }
}
