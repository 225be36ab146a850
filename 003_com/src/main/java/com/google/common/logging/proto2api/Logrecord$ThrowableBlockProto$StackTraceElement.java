package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Logrecord$ThrowableBlockProto$StackTraceElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Logrecord$ThrowableBlockProto$StackTraceElement DEFAULT_INSTANCE = new Logrecord$ThrowableBlockProto$StackTraceElement();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int lineNumber_;
    public String declaringClass_;
    public String methodName_;
    public String fileName_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Logrecord$ThrowableBlockProto$StackTraceElement.class, DEFAULT_INSTANCE);
    }

    private Logrecord$ThrowableBlockProto$StackTraceElement() {
        String empty = "";
        this.declaringClass_ = empty;
        this.methodName_ = empty;
        this.fileName_ = empty;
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
                Object[] objects = new Object[]{"bitField0_", "declaringClass_", "methodName_", "fileName_", "lineNumber_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0005\b\u0004\0\0\u0003\u0005\u0508\0\u0006\u0508\u0001\u0007\b\u0002\b\u0504\u0003", objects);
            case 3:
                return new Logrecord$ThrowableBlockProto$StackTraceElement();
            case 4:
                return new Logrecord$ThrowableBlockProto$StackTraceElement$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Logrecord$ThrowableBlockProto$StackTraceElement.class) {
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
