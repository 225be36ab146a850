package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Parameter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public int index_;
    public String value_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Parameter();
            case NEW_BUILDER:
                return new Parameter$Builder();
            case BUILD_MESSAGE_INFO:
                String text = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001";
                Object[] objects = new Object[]{"bitField0_", "index_", "value_"};
                return newMessageInfo(DEFAULT_INSTANCE, text, objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Parameter.class) {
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

    private static volatile Parser PARSER;
    public static final Parameter DEFAULT_INSTANCE = new Parameter();

    static {
        GeneratedMessageLite.registerDefaultInstance(Parameter.class, DEFAULT_INSTANCE);
    }

    private Parameter() {
        value_ = "";
    }
}
