package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpMeasurement$EventCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GmpMeasurement$EventCount DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String name_ = "";
    public long intValue_;

    static {
        GmpMeasurement$EventCount defaultInstance = new GmpMeasurement$EventCount();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GmpMeasurement$EventCount.class, defaultInstance);
    }

    private GmpMeasurement$EventCount() {
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 3:
                return new GmpMeasurement$EventCount();
            case 4:
                return new GmpMeasurement$EventCount$Builder();
            case 2:
                Object[] objects = {"bitField0_", "name_", "intValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1002\u0001", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GmpMeasurement$EventCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
