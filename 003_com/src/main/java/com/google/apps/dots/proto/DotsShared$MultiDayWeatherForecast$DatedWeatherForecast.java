package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MultiDayWeatherForecast$DatedWeatherForecast extends GeneratedMessageLite<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast, DotsShared$MultiDayWeatherForecast$DatedWeatherForecast$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$MultiDayWeatherForecast$DatedWeatherForecast DEFAULT_INSTANCE = new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast();
    private static volatile Parser<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast> PARSER;
    private int bitField0_;
    public long date_;
    public DotsShared$WeatherForecast forecast_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.class, DEFAULT_INSTANCE);
    }

    private DotsShared$MultiDayWeatherForecast$DatedWeatherForecast() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1003\0\u0002\u1009\u0001", new Object[]{"bitField0_", "date_", "forecast_"});
        }
        if (ordinal == 3) {
            return new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast();
        }
        if (ordinal == 4) {
            return new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast$Builder();
        }
        if (ordinal != 5) {
            if (ordinal != 6) {
                throw null;
            }
            Parser<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast> parser = PARSER;
            if (parser == null) {
                synchronized (DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return DEFAULT_INSTANCE;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public long getDate() {
    return date_;
  }

  public DotsShared$WeatherForecast getForecast() {
    return forecast_ == null ? DotsShared$WeatherForecast.DEFAULT_INSTANCE : forecast_;
  }
}
