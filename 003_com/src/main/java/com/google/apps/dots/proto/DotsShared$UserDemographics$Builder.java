/*
 * Builder for UserDemographics, a message with no fields; its dynamicMethod returns one for
 * builder requests.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$UserDemographics$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$UserDemographics$Builder() {
    super(DotsShared$UserDemographics.DEFAULT_INSTANCE);
  }
}
