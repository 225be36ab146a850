package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class Token extends GeneratedMessageLite<Token, Token$Builder> implements MessageLiteOrBuilder {
    public static final Token DEFAULT_INSTANCE;
    private static volatile Parser<Token> PARSER;
    public Internal$ProtobufList<String> capabilities_;
    public Internal$ProtobufList<String> scopes_;

    static {
        Token goDefaultInstance = new Token();
        DEFAULT_INSTANCE = goDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Token.class, goDefaultInstance);
    }

    private Token() {
        Internal$ProtobufList<String> emptyProtobufList = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        this.scopes_ = emptyProtobufList;
        this.capabilities_ = emptyProtobufList;
    }

    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"scopes_", "capabilities_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0003\u0006\u0002\u0000\u0002\u0000\u0003\u021a\u0006\u021a", objects);
            case 3:
                return new Token();
            case 4:
                return new Token$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Token.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
