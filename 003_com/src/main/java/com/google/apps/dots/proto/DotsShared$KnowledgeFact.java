package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$KnowledgeFact extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$KnowledgeFact DEFAULT_INSTANCE = new DotsShared$KnowledgeFact();
    private int bitField0_;
    public String name_ = "";
    public String value_ = "";
    public int type_;

    private DotsShared$KnowledgeFact() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$KnowledgeFact.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "bitField0_";
                objArr[1] = "name_";
                objArr[2] = "value_";
                objArr[3] = "type_";
                objArr[4] = DotsShared$KnowledgeFact$Type$TypeVerifier.INSTANCE;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002", objArr);
            case 3:
                return new DotsShared$KnowledgeFact();
            case 4:
                return new DotsShared$KnowledgeFact$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$KnowledgeFact.class) {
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
