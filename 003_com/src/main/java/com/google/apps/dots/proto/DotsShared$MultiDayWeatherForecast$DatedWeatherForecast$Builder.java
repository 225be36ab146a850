/*
 * Builder for the nested DatedWeatherForecast message. The nested class's DEFAULT_INSTANCE must
 * already be registered, because the superclass constructor reads it to create the empty message
 * that is being built.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MultiDayWeatherForecast$DatedWeatherForecast$Builder extends GeneratedMessageLite$Builder<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast, DotsShared$MultiDayWeatherForecast$DatedWeatherForecast$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MultiDayWeatherForecast$DatedWeatherForecast$Builder() {
    super(DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.DEFAULT_INSTANCE);
  }
}
