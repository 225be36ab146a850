/*
 * Builder for ExploreGroupSummary messages; its constructor passes that message's shared default
 * instance to the library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ExploreGroupSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ExploreGroupSummary$Builder() {
    super(DotsShared$ExploreGroupSummary.DEFAULT_INSTANCE);
  }
}
