/*
 * Builder for the lite protobuf message CovidClient$ClientCovidData; it adds no members and starts
 * from the message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CovidClient$ClientCovidData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public CovidClient$ClientCovidData$Builder() {
    super(CovidClient$ClientCovidData.DEFAULT_INSTANCE);
  }
}
