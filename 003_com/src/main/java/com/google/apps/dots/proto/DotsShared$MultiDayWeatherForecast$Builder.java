/*
 * Builder for MultiDayWeatherForecast messages. Its type arguments tie the inherited methods to
 * this message and builder pair, and each build starts from the default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MultiDayWeatherForecast$Builder extends GeneratedMessageLite$Builder<DotsShared$MultiDayWeatherForecast, DotsShared$MultiDayWeatherForecast$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MultiDayWeatherForecast$Builder() {
    super(DotsShared$MultiDayWeatherForecast.DEFAULT_INSTANCE);
  }
}
