package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$InfoDisclaimer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$InfoDisclaimer DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$ClientLink readMoreLink_;
    public String title_ = "";
    public String detailedMessage_ = "";

    static {
        DotsShared$InfoDisclaimer defaultInstance = new DotsShared$InfoDisclaimer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$InfoDisclaimer.class, defaultInstance);
    }

    private DotsShared$InfoDisclaimer() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "title_", "detailedMessage_", "readMoreLink_"});
            }
            if (ordinal == 3) {
                return new DotsShared$InfoDisclaimer();
            }
            if (ordinal == 4) {
                return new DotsShared$InfoDisclaimer$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser2 = PARSER;
            if (parser2 != null) {
                return parser2;
            }
            synchronized (DotsShared$InfoDisclaimer.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return (byte) 1;
    }
}
