/*
 * Builds BriefingCover messages; the builder starts from the message's shared default instance and
 * declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$BriefingCover$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$BriefingCover$Builder() {
    super(DotsShared$BriefingCover.DEFAULT_INSTANCE);
  }
}
