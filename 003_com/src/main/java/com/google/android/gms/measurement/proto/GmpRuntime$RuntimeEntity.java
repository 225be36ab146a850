package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpRuntime$RuntimeEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public int type_;
    public Internal$ProtobufList value_ = GeneratedMessageLite.emptyProtobufList();
    public String id_ = "";
    public String stringValue_ = "";
    public double doubleValue_;
    public boolean booleanValue_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GmpRuntime$RuntimeEntity();
            case NEW_BUILDER:
                return new GmpRuntime$RuntimeEntity$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u180c\0\u0002\u001b\u0003\u1008\u0001\u0004\u1008\u0002\u0005\u1007\u0003\u0006\u1000\u0004",
                    new Object[]{"bitField0_", "type_", GmpRuntime$RuntimeEntity$Type$TypeVerifier.INSTANCE, "value_", GmpRuntime$RuntimeEntity.class, "id_", "stringValue_", "booleanValue_", "doubleValue_"}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GmpRuntime$RuntimeEntity.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
        }
        throw null;
    }

    private GmpRuntime$RuntimeEntity() {
    }

    public static final GmpRuntime$RuntimeEntity DEFAULT_INSTANCE = new GmpRuntime$RuntimeEntity();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GmpRuntime$RuntimeEntity.class, DEFAULT_INSTANCE);
    }
}
