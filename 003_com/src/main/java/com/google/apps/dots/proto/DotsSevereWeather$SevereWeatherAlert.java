package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSevereWeather$SevereWeatherAlert extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSevereWeather$SevereWeatherAlert DEFAULT_INSTANCE = new DotsSevereWeather$SevereWeatherAlert();
    public int bitField0_;
    public DotsSevereWeather$SevereWeatherAlert$Metadata metadata_;
    public String title_ = "";
    public String location_ = "";
    public String summary_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSevereWeather$SevereWeatherAlert.class, DEFAULT_INSTANCE);
    }

    private DotsSevereWeather$SevereWeatherAlert() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "title_", "location_", "metadata_", "summary_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1008\u0003", objects);
            case 3:
                return new DotsSevereWeather$SevereWeatherAlert();
            case 4:
                return new DotsSevereWeather$SevereWeatherAlert$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSevereWeather$SevereWeatherAlert.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
