/*
 * Builder that starts from the SevereWeatherAlert default instance and declares no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSevereWeather$SevereWeatherAlert$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSevereWeather$SevereWeatherAlert$Builder() {
    super(DotsSevereWeather$SevereWeatherAlert.DEFAULT_INSTANCE);
  }
}
