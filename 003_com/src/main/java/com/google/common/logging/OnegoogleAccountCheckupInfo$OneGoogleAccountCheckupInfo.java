package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo extends GeneratedMessageLite<OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo, OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo DEFAULT_INSTANCE = new OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo();
    public int bitField0_;
    public int entryPointState_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo.class, DEFAULT_INSTANCE);
    }

    private OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo() {
    }

    public static OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder();
                }
                return new OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo();
            }
            Object[] objects = {"bitField0_", "entryPointState_", OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState$EntryPointStateVerifier.INSTANCE};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
        }
        return (byte) 1;
    }
}
