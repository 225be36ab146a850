package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$VideoDeeplinkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$VideoDeeplinkInfo DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$VideoDeeplinkInfo> PARSER;
    public int bitField0_;
    public String contextId_ = "";
    public DotsShared$VideoSummary videoSummary_;

    static {
        DotsShared$VideoDeeplinkInfo defaultInstance = new DotsShared$VideoDeeplinkInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$VideoDeeplinkInfo.class, defaultInstance);
    }

    private DotsShared$VideoDeeplinkInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$VideoDeeplinkInfo();
            }
            if (ordinal == 4) {
                return new DotsShared$VideoDeeplinkInfo$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$VideoDeeplinkInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$VideoDeeplinkInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        Object[] objects = {"bitField0_", "videoSummary_", "contextId_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1008\u0001", objects);
    }
}
