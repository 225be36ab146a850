/*
 * Builds DotsFilterTagClientView$ClientFilter messages; its one constructor hands the lite base
 * builder that message's DEFAULT_INSTANCE as the starting state.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFilterTagClientView$ClientFilter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFilterTagClientView$ClientFilter$Builder() {
    super(DotsFilterTagClientView$ClientFilter.DEFAULT_INSTANCE);
  }
}
