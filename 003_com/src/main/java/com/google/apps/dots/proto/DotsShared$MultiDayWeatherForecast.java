package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MultiDayWeatherForecast extends GeneratedMessageLite<DotsShared$MultiDayWeatherForecast, DotsShared$MultiDayWeatherForecast$Builder> implements MessageLiteOrBuilder {
    public DotsShared$ClientLink attribution_;
    public int bitField0_;
    public DotsShared$MultiDayWeatherForecast$DatedWeatherForecast currentConditions_;
    public String location_ = "";
    public Internal$ProtobufList<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast> forecasts_ = emptyProtobufList();
    public static final DotsShared$MultiDayWeatherForecast DEFAULT_INSTANCE = new DotsShared$MultiDayWeatherForecast();
    private static volatile Parser<DotsShared$MultiDayWeatherForecast> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MultiDayWeatherForecast.class, DEFAULT_INSTANCE);
    }

    private DotsShared$MultiDayWeatherForecast() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u001b\u0002\u1008\u0001\u0003\u1009\u0003\u0004\u1009\0", new Object[]{"bitField0_", "forecasts_", DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.class, "location_", "attribution_", "currentConditions_"});
        }
        if (ordinal == 3) {
            return new DotsShared$MultiDayWeatherForecast();
        }
        if (ordinal == 4) {
            return new DotsShared$MultiDayWeatherForecast$Builder();
        }
        if (ordinal != 5) {
            if (ordinal != 6) {
                throw null;
            }
            Parser<DotsShared$MultiDayWeatherForecast> parser = PARSER;
            if (parser == null) {
                synchronized (DotsShared$MultiDayWeatherForecast.class) {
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
  public String getLocation() {
    return location_;
  }

  public DotsShared$ClientLink getAttribution() {
    return attribution_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : attribution_;
  }

  public DotsShared$MultiDayWeatherForecast$DatedWeatherForecast getCurrentConditions() {
    return currentConditions_ == null ? DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.DEFAULT_INSTANCE : currentConditions_;
  }

  public java.util.List<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast> getForecastsList() {
    return forecasts_;
  }

  public static DotsShared$MultiDayWeatherForecast getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
