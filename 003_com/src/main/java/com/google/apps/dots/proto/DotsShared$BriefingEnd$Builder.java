/*
 * Builds BriefingEnd messages, starting from the shared default instance, so a build with nothing
 * set holds only default values.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$BriefingEnd$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$BriefingEnd$Builder() {
    super(DotsShared$BriefingEnd.DEFAULT_INSTANCE);
  }
}
