package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpRuntime$Program extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public Internal$ProtobufList instructions_ = GeneratedMessageLite.emptyProtobufList();
    public GmpRuntime$OgtActivities data_;
    private int bitField0_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GmpRuntime$Program();
            case NEW_BUILDER:
                return new GmpRuntime$Program$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1009\0",
                    new Object[]{"bitField0_", "instructions_", GmpRuntime$RuntimeEntity.class, "data_"}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GmpRuntime$Program.class) {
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

    private GmpRuntime$Program() {
    }

    public static final GmpRuntime$Program DEFAULT_INSTANCE = new GmpRuntime$Program();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GmpRuntime$Program.class, DEFAULT_INSTANCE);
    }
}
