/*
 * Builds an ad targeting parameter from a chained key and value; the message info lists neither
 * string, so both exist only in memory.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TargetingParameter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TargetingParameter$Builder() {
    super(DotsShared$TargetingParameter.DEFAULT_INSTANCE);
  }

  public DotsShared$TargetingParameter$Builder setKey(String value) {
    copyOnWrite();
    // A null value throws here, after the copy, leaving the field unchanged.
    value.getClass();
    ((DotsShared$TargetingParameter) instance).key_ = value;
    return this;
  }

  public DotsShared$TargetingParameter$Builder setValue(String value) {
    copyOnWrite();
    value.getClass();
    ((DotsShared$TargetingParameter) instance).value_ = value;
    return this;
  }
}
