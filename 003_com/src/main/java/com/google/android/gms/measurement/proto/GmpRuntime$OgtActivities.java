package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpRuntime$OgtActivities extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public Internal$ProtobufList activities_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GmpRuntime$OgtActivities();
            case NEW_BUILDER:
                return new GmpRuntime$OgtActivities$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b",
                    new Object[]{"activities_", GmpRuntime$OgtActivity.class}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GmpRuntime$OgtActivities.class) {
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

    private GmpRuntime$OgtActivities() {
    }

    public static final GmpRuntime$OgtActivities DEFAULT_INSTANCE = new GmpRuntime$OgtActivities();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GmpRuntime$OgtActivities.class, DEFAULT_INSTANCE);
    }
}
