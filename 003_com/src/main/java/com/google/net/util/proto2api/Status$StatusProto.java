package com.google.net.util.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.proto.proto2api.TypedMessage;
import com.google.protos.proto2.bridge.MessageSet;

public final class Status$StatusProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Status$StatusProto DEFAULT_INSTANCE = new Status$StatusProto();
    private int bitField0_;
    public int code_;
    public TypedMessage payload_;
    public MessageSet messageSet_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Status$StatusProto.class, DEFAULT_INSTANCE);
    }

    private Status$StatusProto() {
    }

    public final int getCode() {
        return this.code_;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0002\u0001\u1004\u0000\u0004\u1409\u0001\u0005\u1409\u0002", new Object[]{"bitField0_", "code_", "payload_", "messageSet_"});
            case 3:
                return new Status$StatusProto();
            case 4:
                return new Status$StatusProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Status$StatusProto.class) {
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
