package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSevereWeather$SevereWeatherAlert$Metadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSevereWeather$SevereWeatherAlert$Metadata DEFAULT_INSTANCE = new DotsSevereWeather$SevereWeatherAlert$Metadata();
    public int bitField0_;
    public long issuedTimeSec_;
    public DotsSevereWeather$SevereWeatherAlert$Metadata$PublisherInfo publisherInfo_;
    public String searchUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSevereWeather$SevereWeatherAlert$Metadata.class, DEFAULT_INSTANCE);
    }

    private DotsSevereWeather$SevereWeatherAlert$Metadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "issuedTimeSec_", "searchUrl_", "publisherInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1008\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new DotsSevereWeather$SevereWeatherAlert$Metadata();
            case 4:
                return new DotsSevereWeather$SevereWeatherAlert$Metadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSevereWeather$SevereWeatherAlert$Metadata.class) {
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
