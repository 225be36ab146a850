package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Logrecord$LogRecordProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Logrecord$LogRecordProto DEFAULT_INSTANCE = new Logrecord$LogRecordProto();
    private static volatile Parser PARSER;
    public int bitField0_;
    public Eventid$EventIdMessage eventId_;
    public int level_;
    public String threadName_;
    public Logrecord$ThrowableProto thrown_;
    public String sourceClassName_;
    public String sourceMethodName_;
    public String message_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Logrecord$LogRecordProto.class, DEFAULT_INSTANCE);
    }

    private Logrecord$LogRecordProto() {
        String empty = "";
        this.threadName_ = empty;
        this.sourceClassName_ = empty;
        this.sourceMethodName_ = empty;
        this.message_ = empty;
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
                Object[] objects = new Object[]{"bitField0_", "eventId_", "threadName_", "level_", "sourceClassName_", "sourceMethodName_", "message_", "thrown_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\u0004\u0001\u0509\0\u0002\u0508\u0001\u0003\u0504\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0006\b\u0409\b", objects);
            case 3:
                return new Logrecord$LogRecordProto();
            case 4:
                return new Logrecord$LogRecordProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Logrecord$LogRecordProto.class) {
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
