package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Settings of one ad unit of a publisher-sold ad system.
 */
public final class DotsShared$AdUnitSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdUnitSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String adUnitCode_;
    public DotsShared$LayoutEngineWebAdParams layoutEngineWebAdParams_;
    public String adUnitRequestCode_;

    static {
        DotsShared$AdUnitSettings message = new DotsShared$AdUnitSettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdUnitSettings.class, message);
    }

    private DotsShared$AdUnitSettings() {
        this.adUnitCode_ = "";
        this.adUnitRequestCode_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "adUnitCode_", "layoutEngineWebAdParams_", "adUnitRequestCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1008\u0002", objects);
            case 3:
                return new DotsShared$AdUnitSettings();
            case 4:
                return new DotsShared$AdUnitSettings$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdUnitSettings.class) {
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
