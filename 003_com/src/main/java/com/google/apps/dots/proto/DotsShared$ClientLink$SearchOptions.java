package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientLink$SearchOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink$SearchOptions DEFAULT_INSTANCE = new DotsShared$ClientLink$SearchOptions();
    private static volatile Parser PARSER;
    private int bitField0_;
    public String query_ = "";
    public Internal$ProtobufList entityMids_ = GeneratedMessageLite.emptyProtobufList();
    public int resultType_;

    private DotsShared$ClientLink$SearchOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the operation's ordinal; anything unhandled throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1008\0\u0002\u001a\u0003\u180c\u0001", new Object[]{"bitField0_", "query_", "entityMids_", "resultType_", DotsShared$ClientLink$SearchOptions$ResultType$ResultTypeVerifier.INSTANCE});
            case 3:
                return new DotsShared$ClientLink$SearchOptions();
            case 4:
                return new DotsShared$ClientLink$SearchOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink$SearchOptions.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink$SearchOptions.class, DEFAULT_INSTANCE);
    }
}
