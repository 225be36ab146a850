package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Graph$Value extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Graph$Value DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public float numericalValue_;
    public String textRepresentation_ = "";

    static {
        DotsShared$Graph$Value defaultInstance = new DotsShared$Graph$Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Graph$Value.class, defaultInstance);
    }

    private DotsShared$Graph$Value() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "numericalValue_", "textRepresentation_"});
            }
            if (ordinal == 3) {
                return new DotsShared$Graph$Value();
            }
            if (ordinal == 4) {
                return new DotsShared$Graph$Value$Builder();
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
            synchronized (DotsShared$Graph$Value.class) {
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
