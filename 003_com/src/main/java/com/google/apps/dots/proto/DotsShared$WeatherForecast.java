package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Weather at a place: current conditions and the day's range.
 */
public final class DotsShared$WeatherForecast extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$WeatherForecast DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String location_;
    public int tempUnit_;
    public int currentTemp_;
    public int highTemp_;
    public int lowTemp_;
    public String conditionsAttachmentId_;
    public String conditionsDescription_;
    public int chanceOfPrecipitation_;
    public int messageCondition_;
    public int imageCondition_;
    public DotsSevereWeather$SevereWeatherAlert severeWeatherAlert_;

    static {
        DotsShared$WeatherForecast message = new DotsShared$WeatherForecast();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WeatherForecast.class, message);
    }

    private DotsShared$WeatherForecast() {
        this.location_ = "";
        this.conditionsAttachmentId_ = "";
        this.conditionsDescription_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "location_", "tempUnit_", "currentTemp_", "highTemp_", "lowTemp_", "conditionsAttachmentId_", "conditionsDescription_", "chanceOfPrecipitation_", "messageCondition_", "imageCondition_", "severeWeatherAlert_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\r\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0009\u1004\u0007\u000b\u1004\u0008\u000c\u1004\u0009\r\u1009\u000c", objects);
            case 3:
                return new DotsShared$WeatherForecast();
            case 4:
                return new DotsShared$WeatherForecast$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WeatherForecast.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getConditionsAttachmentId() {
    return conditionsAttachmentId_;
  }

  public String getConditionsDescription() {
    return conditionsDescription_;
  }

  public int getCurrentTemp() {
    return currentTemp_;
  }

  public int getHighTemp() {
    return highTemp_;
  }

  public String getLocation() {
    return location_;
  }

  public int getLowTemp() {
    return lowTemp_;
  }

  /**
   * The unit's case number (the tree's TempUnit is int-coded): an unknown number reads as 1, the
   * first case, as the Java readers of tempUnit_ do.
   */
  public int getTempUnit() {
    int unit = DotsShared$WeatherForecast$TempUnit.forNumber$ar$edu$1353b1d5_0(tempUnit_);
    return unit == 0 ? 1 : unit;
  }
}
