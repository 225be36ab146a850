package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$FacetSelectorInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$FacetSelectorInfo$Builder() {
    super(DotsClient$EditionProto$FacetSelectorInfo.DEFAULT_INSTANCE);
  }
}
