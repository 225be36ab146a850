package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpRuntime$OgtActivity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public String fnName_ = "";
    public Internal$ProtobufList data_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GmpRuntime$OgtActivity();
            case NEW_BUILDER:
                return new GmpRuntime$OgtActivity$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001b",
                    new Object[]{"bitField0_", "fnName_", "data_", GmpRuntime$RuntimeEntity.class}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GmpRuntime$OgtActivity.class) {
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

    private GmpRuntime$OgtActivity() {
    }

    public static final GmpRuntime$OgtActivity DEFAULT_INSTANCE = new GmpRuntime$OgtActivity();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GmpRuntime$OgtActivity.class, DEFAULT_INSTANCE);
    }
}
