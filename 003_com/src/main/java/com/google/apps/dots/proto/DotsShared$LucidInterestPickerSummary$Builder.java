/*
 * Builds LucidInterestPickerSummary messages through the protobuf lite builder, which the
 * constructor seeds with the message's default instance; it defines no setters here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$LucidInterestPickerSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$LucidInterestPickerSummary$Builder() {
    super(DotsShared$LucidInterestPickerSummary.DEFAULT_INSTANCE);
  }
}
