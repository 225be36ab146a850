/*
 * Builds BriefingSignals messages from the shared default instance; BriefingSignals' dynamicMethod
 * returns a new one of these for each builder request.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$BriefingSignals$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$BriefingSignals$Builder() {
    super(DotsShared$BriefingSignals.DEFAULT_INSTANCE);
  }
}
