package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$Segment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$Segment$Builder() {
    super(DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE);
  }
}
