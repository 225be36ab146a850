package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CovidClient$ClientCovidRegion$Charts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CovidClient$ClientCovidRegion$Charts DEFAULT_INSTANCE = new CovidClient$ClientCovidRegion$Charts();
    public int bitField0_;
    public DotsChart$DotsChartData newCases_;
    public DotsChart$DotsChartData testsConducted_;
    public DotsChart$DotsChartData totalCases_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CovidClient$ClientCovidRegion$Charts.class, DEFAULT_INSTANCE);
    }

    private CovidClient$ClientCovidRegion$Charts() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArg, Object secondArg) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "newCases_", "totalCases_", "testsConducted_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new CovidClient$ClientCovidRegion$Charts();
            case 4:
                return new CovidClient$ClientCovidRegion$Charts$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CovidClient$ClientCovidRegion$Charts.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
