package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class Logrecord$ThrowableProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Logrecord$ThrowableProto DEFAULT_INSTANCE = new Logrecord$ThrowableProto();
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList causes_;
    public Logrecord$ThrowableBlockProto outermost_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Logrecord$ThrowableProto.class, DEFAULT_INSTANCE);
    }

    private Logrecord$ThrowableProto() {
        this.causes_ = (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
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
                Object[] objects = new Object[]{"bitField0_", "outermost_", "causes_", Logrecord$ThrowableBlockProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u0509\0\u0002\u041b", objects);
            case 3:
                return new Logrecord$ThrowableProto();
            case 4:
                return new Logrecord$ThrowableProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Logrecord$ThrowableProto.class) {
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
