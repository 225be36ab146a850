/*
 * Builder that starts from the SevereWeatherAlert Metadata default instance and declares no
 * setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSevereWeather$SevereWeatherAlert$Metadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSevereWeather$SevereWeatherAlert$Metadata$Builder() {
    super(DotsSevereWeather$SevereWeatherAlert$Metadata.DEFAULT_INSTANCE);
  }
}
