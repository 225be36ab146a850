package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How often ads are placed.
 */
public final class DotsShared$AdFrequencySettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdFrequencySettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int min_;
    public int max_;
    public int every_;
    public int page_;
    public int articleFrequency_;
    public boolean dynamicAdFrequency_;

    static {
        DotsShared$AdFrequencySettings message = new DotsShared$AdFrequencySettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdFrequencySettings.class, message);
    }

    private DotsShared$AdFrequencySettings() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "min_", "max_", "every_", "page_", "articleFrequency_", "dynamicAdFrequency_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1007\u0005", objects);
            case 3:
                return new DotsShared$AdFrequencySettings();
            case 4:
                return new DotsShared$AdFrequencySettings$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdFrequencySettings.class) {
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
}
