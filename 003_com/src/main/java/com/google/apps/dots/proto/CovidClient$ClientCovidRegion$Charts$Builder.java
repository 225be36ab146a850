/*
 * Builder for the lite protobuf message CovidClient$ClientCovidRegion$Charts; it declares nothing
 * beyond a constructor that starts from DEFAULT_INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CovidClient$ClientCovidRegion$Charts$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public CovidClient$ClientCovidRegion$Charts$Builder() {
    super(CovidClient$ClientCovidRegion$Charts.DEFAULT_INSTANCE);
  }
}
