/*
 * Creates a builder for the functional tab details of a tab layout, starting from that message's
 * shared default instance; it declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TabLayoutDetails$FunctionalTabDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TabLayoutDetails$FunctionalTabDetails$Builder() {
    super(DotsShared$TabLayoutDetails$FunctionalTabDetails.DEFAULT_INSTANCE);
  }
}
