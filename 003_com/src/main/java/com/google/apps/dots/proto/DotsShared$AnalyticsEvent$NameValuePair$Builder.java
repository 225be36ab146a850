/*
 * Builder for the name-value pair message that the analytics event builder appends to its
 * additional data; it starts from the pair's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AnalyticsEvent$NameValuePair$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AnalyticsEvent$NameValuePair$Builder() {
    super(DotsShared$AnalyticsEvent$NameValuePair.DEFAULT_INSTANCE);
  }
}
