/*
 * Builder for WeatherForecast messages, starting from that class's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WeatherForecast$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$WeatherForecast$Builder() {
    super(DotsShared$WeatherForecast.DEFAULT_INSTANCE);
  }
}
