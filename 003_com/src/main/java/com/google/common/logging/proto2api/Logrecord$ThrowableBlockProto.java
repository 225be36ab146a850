package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class Logrecord$ThrowableBlockProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Logrecord$ThrowableBlockProto DEFAULT_INSTANCE = new Logrecord$ThrowableBlockProto();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String originalClass_;
    public String message_;
    public Internal$ProtobufList stackTraceElement_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Logrecord$ThrowableBlockProto.class, DEFAULT_INSTANCE);
    }

    private Logrecord$ThrowableBlockProto() {
        String empty = "";
        this.originalClass_ = empty;
        this.message_ = empty;
        this.stackTraceElement_ = (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "originalClass_", "message_", "stackTraceElement_", Logrecord$ThrowableBlockProto$StackTraceElement.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\u0001\u0002\u0001\u0508\0\u0002\b\u0001\u0004\u0431", objects);
            case 3:
                return new Logrecord$ThrowableBlockProto();
            case 4:
                return new Logrecord$ThrowableBlockProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Logrecord$ThrowableBlockProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
