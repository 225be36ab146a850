package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClientVersion$ClientVersionRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClientVersion$ClientVersionRange DEFAULT_INSTANCE = new DotsClientVersion$ClientVersionRange();
    public int bitField0_;
    public DotsClientVersion$ClientVersionData maxVersion_;
    public DotsClientVersion$ClientVersionData minVersion_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClientVersion$ClientVersionRange.class, DEFAULT_INSTANCE);
    }

    private DotsClientVersion$ClientVersionRange() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch on the MethodToInvoke ordinal
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new DotsClientVersion$ClientVersionRange();
            case 4:
                return new DotsClientVersion$ClientVersionRange$Builder();
            case 2:
                Object[] objects = {"bitField0_", "minVersion_", "maxVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClientVersion$ClientVersionRange.class) {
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
