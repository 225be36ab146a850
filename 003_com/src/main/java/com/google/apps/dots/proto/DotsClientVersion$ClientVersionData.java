package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClientVersion$ClientVersionData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClientVersion$ClientVersionData DEFAULT_INSTANCE = new DotsClientVersion$ClientVersionData();
    public int bitField0_;
    public int majorVersion_;
    public int minorVersion_;
    public int patchLevel_;
    public int platform_;
    public int revision_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClientVersion$ClientVersionData.class, DEFAULT_INSTANCE);
    }

    public static void _$$Nest$msetPatchLevel$ar$ds(DotsClientVersion$ClientVersionData data) {
        data.bitField0_ |= 0x10;
        data.patchLevel_ = 0;
    }

    private DotsClientVersion$ClientVersionData() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch on the MethodToInvoke ordinal
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new DotsClientVersion$ClientVersionData();
            case 4:
                return new DotsClientVersion$ClientVersionData$Builder();
            case 2:
                Object[] objects = {"bitField0_", "majorVersion_", "minorVersion_", "revision_", "patchLevel_", "platform_", DotsClientVersion$Platform$PlatformVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0001\u0002\u1004\u0002\u0003\u1004\u0003\u0004\u1004\u0004\u0005\u180c\u0000", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClientVersion$ClientVersionData.class) {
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
