package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientSettings extends GeneratedMessageLite<DotsShared$ClientSettings, DotsShared$ClientSettings$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ClientSettings> PARSER;
    public static final DotsShared$ClientSettings DEFAULT_INSTANCE;
    public Internal$ProtobufList<DotsShared$ClientSetting> clientSetting_ = emptyProtobufList();

    static {
        DotsShared$ClientSettings dotsShared$ClientSettings = new DotsShared$ClientSettings();
        DEFAULT_INSTANCE = dotsShared$ClientSettings;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientSettings.class, dotsShared$ClientSettings);
    }

    private DotsShared$ClientSettings() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"clientSetting_", DotsShared$ClientSetting.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DotsShared$ClientSettings();
            case 4:
                return new DotsShared$ClientSettings$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ClientSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientSettings.class) {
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
