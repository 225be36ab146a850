package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientSetting extends GeneratedMessageLite<DotsShared$ClientSetting, DotsShared$ClientSetting$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ClientSetting> PARSER;
    public static final DotsShared$ClientSetting DEFAULT_INSTANCE;
    private int bitField0_;
    public String name_ = "";
    public String value_ = "";

    static {
        DotsShared$ClientSetting dotsShared$ClientSetting = new DotsShared$ClientSetting();
        DEFAULT_INSTANCE = dotsShared$ClientSetting;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientSetting.class, dotsShared$ClientSetting);
    }

    private DotsShared$ClientSetting() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "name_", "value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$ClientSetting();
            case 4:
                return new DotsShared$ClientSetting$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ClientSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
