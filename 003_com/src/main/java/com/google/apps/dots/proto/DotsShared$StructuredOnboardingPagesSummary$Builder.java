/*
 * Builds StructuredOnboardingPagesSummary messages, which carry no fields, starting from the
 * default instance that class registers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$StructuredOnboardingPagesSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$StructuredOnboardingPagesSummary$Builder() {
    super(DotsShared$StructuredOnboardingPagesSummary.DEFAULT_INSTANCE);
  }
}
