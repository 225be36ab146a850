/*
 * Builds DotsFilterTagClientView$ColorScheme messages, giving the lite base builder that message's
 * DEFAULT_INSTANCE to start from; no setters are declared here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFilterTagClientView$ColorScheme$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFilterTagClientView$ColorScheme$Builder() {
    super(DotsFilterTagClientView$ColorScheme.DEFAULT_INSTANCE);
  }
}
